/*
 * Keeps one interstitial from the ad SDK loaded so it can be shown on demand. The constructor
 * creates the ad and sets a listener that starts a new load after a failed load, a failed show, a
 * close or an expiry. load and request both skip their work when creation failed and the field is
 * null. request shows the ad only if the SDK reports it ready; otherwise it logs a warning.
 */
package com.selvidex.funnycowfarmsounds;

import android.app.Activity;
import android.util.Log;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMException;

public class FullscreenAd {
    /**
     * Stays null if createInstance throws in the constructor.
     */
    public InterstitialAd interstitialAd;
    public Activity activity;
    public static String placementID = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String TAG = "InterstitialAd";

    public FullscreenAd(Activity activity) {
        this.activity = activity;
        try {
            interstitialAd = InterstitialAd.createInstance(placementID);
            interstitialAd.setListener(new InterstitialAd.InterstitialListener() {
                @Override
                public void onLoaded(InterstitialAd intAd){
                    Log.i(TAG, "Interstitial Ad loaded.");
                }

                @Override
                public void onLoadFailed(InterstitialAd intAd, InterstitialAd.InterstitialErrorStatus errorStatus){
                    Log.i(TAG, "Interstitial Ad load failed.");
                    // Each failed load starts the next one right away.
                    load();
                }

                @Override
                public void onShown(InterstitialAd intAd){
                    Log.i(TAG, "Interstitial Ad shown.");
                }

                @Override
                public void onShowFailed(InterstitialAd intAd, InterstitialAd.InterstitialErrorStatus errorStatus){
                    Log.i(TAG, "Interstitial Ad show failed.");
                    load();
                }

                @Override
                public void onClosed(InterstitialAd intAd){
                    Log.i(TAG, "Interstitial Ad closed.");
                    // Closing loads the next ad, so the following request can find one ready.
                    load();
                }

                @Override
                public void onClicked(InterstitialAd intAd){
                    Log.i(TAG, "Interstitial Ad clicked.");
                }

                @Override
                public void onAdLeftApplication(InterstitialAd intAd){
                    Log.i(TAG, "Interstitial Ad left application.");
                }

                @Override
                public void onExpired(InterstitialAd intAd){
                    Log.i(TAG, "Interstitial Ad expired.");
                    // An expired ad is replaced by a fresh load.
                    load();
                }
            });
        } catch (MMException e) {
            Log.e(TAG, "Error creating interstitial ad", e);
        }
    }

    public void load() {
        if (interstitialAd != null) interstitialAd.load(activity, null);
    }

    public void request() {
        // isReady is checked so show is only tried on a loaded ad; with no ad ready, the call just
        // logs.
        if (interstitialAd != null && interstitialAd.isReady()) {
            try{
                interstitialAd.show(activity);
            } catch (MMException exception) {
                // A throwing show is logged here and starts no reload itself.
                Log.i(TAG, "Unable to show interstitial ad content, exception occurred");
                exception.printStackTrace();
            }
        }
        else {
            Log.w(TAG, "Unable to show interstitial. Ad not loaded.");
        }
    }
}
