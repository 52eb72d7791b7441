/*
 * Holds a banner placement ID and log tag; the constructor and request have empty bodies.
 */
package com.selvidex.funnychickenroostersounds;

import android.view.View;

public class BannerAd {
    public static String placementID = "YOUR_BANNER_PLACEMENT_ID";
    public static String TAG = "BannerAd";

    public BannerAd(View adContainer) {

    }

    public void request() {

    }

}
