// Stand-in for the Millennial Media SDK: no ad service is reached.
package com.millennialmedia;

import android.app.Activity;

/** Records that the SDK is ready; ads can be created only after initialize. */
public class MMSDK {
    static boolean initialized;

    public static void initialize(Activity activity) {
        initialized = true;
    }

    static void requireInitialized() throws MMException {
        if (!initialized) throw new MMException("MMSDK.initialize was not called");
    }
}
