// Stand-in for the AppMediation SDK: no ad service is reached.
package com.appmediation.sdk;

import android.app.Activity;

/** Records that the SDK is ready; interstitials load only after init. */
public class AMSDK {
    static boolean initialized;

    public static void init(Activity activity, String appKey) {
        initialized = true;
    }
}
