// Stand-in for the Millennial Media SDK: no ad service is reached.
package com.millennialmedia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial: load() reports onLoaded on the main looper after LOAD_MILLIS, as a fetch would;
 * show() reports shown and then closed, and the ad is spent.
 */
public class InterstitialAd {
    static final long LOAD_MILLIS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialListener listener;
    private boolean ready;

    public static InterstitialAd createInstance(String placementId) throws MMException {
        MMSDK.requireInitialized();
        return new InterstitialAd();
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void load(Context context, Object metadata) {
        handler.postDelayed(() -> {
            ready = true;
            if (listener != null) listener.onLoaded(this);
        }, LOAD_MILLIS);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Context context) throws MMException {
        if (!ready) throw new MMException("No interstitial ad loaded");
        ready = false;
        // onClosed follows onShown at once with nothing on screen; the real SDK opens a
        // full-screen ad and reports closed only when the user dismisses it.
        if (listener != null) {
            listener.onShown(this);
            listener.onClosed(this);
        }
    }

    public static class InterstitialErrorStatus {
        private final String message;

        InterstitialErrorStatus(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }

    public interface InterstitialListener {
        void onLoaded(InterstitialAd intAd);
        void onLoadFailed(InterstitialAd intAd, InterstitialErrorStatus errorStatus);
        void onShown(InterstitialAd intAd);
        void onShowFailed(InterstitialAd intAd, InterstitialErrorStatus errorStatus);
        void onClosed(InterstitialAd intAd);
        void onClicked(InterstitialAd intAd);
        void onAdLeftApplication(InterstitialAd intAd);
        void onExpired(InterstitialAd intAd);
    }
}
