/*
 * Receives every inline ad callback and turns it into one info log line, so the banner's load,
 * failure, click, resize, expand, collapse and leave-application events can be followed in logcat
 * without touching the ad.
 */
package com.selvidex.funnychickenroostersounds;

import android.util.Log;

import com.millennialmedia.InlineAd;

/**
 * Logs every inline ad event under BannerAd.TAG and keeps no state; the BannerAd reference is
 * stored but never read.
 */
class BannerAdListener implements InlineAd.InlineListener {
    final BannerAd bannerAd;

    BannerAdListener(BannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    public void onRequestSucceeded(InlineAd inlineAd){
        Log.i(BannerAd.TAG, "Inline Ad loaded.");
    }

    /**
     * The only handler that logs detail from the SDK: the error status text instead of a fixed
     * message.
     */
    public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus errorStatus){
        Log.i(BannerAd.TAG, errorStatus.toString());
    }

    public void onClicked(InlineAd inlineAd){
        Log.i(BannerAd.TAG, "Inline Ad clicked.");
    }

    /**
     * Width and height are ignored here and in onResized, so the log does not show sizes.
     */
    public void onResize(InlineAd inlineAd, int width, int height){
        Log.i(BannerAd.TAG, "Inline Ad starting resize.");
    }

    public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize){
        Log.i(BannerAd.TAG, "Inline Ad resized.");
    }

    public void onExpanded(InlineAd inlineAd){
        Log.i(BannerAd.TAG, "Inline Ad expanded.");
    }

    public void onCollapsed(InlineAd inlineAd){
        Log.i(BannerAd.TAG, "Inline Ad collapsed.");
    }

    public void onAdLeftApplication(InlineAd inlineAd){
        Log.i(BannerAd.TAG, "Inline Ad left application.");
    }
}
