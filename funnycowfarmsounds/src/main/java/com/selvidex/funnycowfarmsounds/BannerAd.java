/*
 * Builds a banner in the given container view through the inline ad SDK and logs its events.
 * request then asks for a standard banner size with automatic refresh. If creating the ad throws,
 * the field stays null and request does nothing, so the app runs without a banner.
 */
package com.selvidex.funnycowfarmsounds;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.millennialmedia.InlineAd;
import com.millennialmedia.MMException;

public class BannerAd {
    /**
     * Null when createInstance threw; request checks this before use.
     */
    public InlineAd bannerAd;
    public static String placementID = "YOUR_BANNER_PLACEMENT_ID";
    public static String TAG = "BannerAd";

    public BannerAd(View adContainer) {
        try {
            // The container must be a ViewGroup; any other view fails this cast with a
            // ClassCastException, which the catch below does not handle.
            bannerAd = InlineAd.createInstance(placementID, (ViewGroup) adContainer);
            bannerAd.setListener(new InlineAd.InlineListener() {
                @Override
                public void onRequestSucceeded(InlineAd inlineAd){
                    Log.i(TAG, "Inline Ad loaded.");
                }

                @Override
                public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus errorStatus){
                    // Failures log the SDK's status text instead of a fixed message.
                    Log.i(TAG, errorStatus.toString());
                }

                @Override
                public void onClicked(InlineAd inlineAd){
                    Log.i(TAG, "Inline Ad clicked.");
                }

                @Override
                public void onResize(InlineAd inlineAd, int width, int height){
                    Log.i(TAG, "Inline Ad starting resize.");
                }

                @Override
                public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize){
                    Log.i(TAG, "Inline Ad resized.");
                }

                @Override
                public void onExpanded(InlineAd inlineAd){
                    Log.i(TAG, "Inline Ad expanded.");
                }

                @Override
                public void onCollapsed(InlineAd inlineAd){
                    Log.i(TAG, "Inline Ad collapsed.");
                }

                @Override
                public void onAdLeftApplication(InlineAd inlineAd){
                    Log.i(TAG, "Inline Ad left application.");
                }
            });
        } catch (MMException e) {
            // Logs the exception with its stack trace and leaves bannerAd null.
            Log.e(TAG, "Error creating inline ad", e);
        }
    }
    
    public void request() {
        if (bannerAd != null) {
            // 30000 ms makes the banner refresh every 30 seconds.
            bannerAd.setRefreshInterval(30000);
            InlineAd.InlineAdMetadata inlineAdMetadata = new InlineAd.InlineAdMetadata()
                    .setAdSize(InlineAd.AdSize.BANNER);
            bannerAd.request(inlineAdMetadata);
        }
    }

}
