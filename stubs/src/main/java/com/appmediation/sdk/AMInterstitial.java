// Stand-in for the AppMediation SDK: no ad service is reached.
package com.appmediation.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.appmediation.sdk.listeners.AMListener;
import com.appmediation.sdk.models.AMError;

/**
 * The interstitial: load() reports onLoaded on the main looper after LOAD_MILLIS, as a fetch would,
 * or onFailed before AMSDK.init; show() reports shown and then closed, and the ad is spent.
 */
public class AMInterstitial {
    static final long LOAD_MILLIS = 1000;
    private static AMListener listener;
    private static boolean loaded;

    public static void setListener(AMListener amListener) {
        listener = amListener;
    }

    public static void load(Activity activity) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!AMSDK.initialized) {
                listener.onFailed(new AMError("AMSDK.init was not called"));
                return;
            }
            loaded = true;
            listener.onLoaded();
        }, LOAD_MILLIS);
    }

    public static void show(Activity activity) {
        if (!loaded) {
            listener.onFailed(new AMError("No interstitial loaded"));
            return;
        }
        loaded = false;
        listener.onShowed();
        listener.onClosed();
    }
}
