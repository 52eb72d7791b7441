/*
 * Tracks a single interstitial from the mediation SDK through the isReady flag. The listener set
 * in the constructor raises the flag on load and clears it on close or click. load fetches only
 * while the flag is clear, and request shows the ad only while it is set.
 */
package com.selvidex.funnychickenroostersounds;

import android.app.Activity;
import android.util.Log;

import com.appmediation.sdk.AMInterstitial;
import com.appmediation.sdk.listeners.AMListener;
import com.appmediation.sdk.models.AMError;

public class FullscreenAd {
    public Activity activity;
    public boolean isReady;
    public static String TAG = "InterstitialAd";

    public FullscreenAd(MainActivity activity) {
        this.activity = activity;
        isReady = false;

        AMInterstitial.setListener(new AMListener() {
            @Override
            public void onLoaded() {
                isReady = true;
            }

            // A failed load leaves isReady false, so the next load call tries again.
            @Override
            public void onFailed(AMError amError) {}

            @Override
            public void onShowed() {}

            @Override
            public void onClosed() {
                isReady = false;
            }

            @Override
            public void onClicked() {
                isReady = false;
            }
        });
    }

    public void load() {
        if (!isReady) AMInterstitial.load(activity);
    }

    public void request() {
        if (isReady) {
            AMInterstitial.show(activity);
        }
        else {
            Log.w(TAG, "Unable to show interstitial. Ad not loaded.");
        }
    }
}
