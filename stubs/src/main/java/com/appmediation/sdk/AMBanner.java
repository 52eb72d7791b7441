// Stand-in for the AppMediation SDK: no ad service is reached.
package com.appmediation.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Shows a plain placeholder banner that reads "Ad" over the activity's content at a gravity. */
public class AMBanner {
    public static void show(Activity activity, int gravity) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(160, 60, 0));
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        activity.addContentView(placeholder,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
    }
}
