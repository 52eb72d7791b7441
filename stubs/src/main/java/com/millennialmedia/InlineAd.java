// Stand-in for the Millennial Media SDK: no ad service is reached.
package com.millennialmedia;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * An inline banner: request() puts a plain placeholder that reads "Ad" into its container, and
 * requests again after each refresh interval.
 */
public class InlineAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewGroup container;
    private InlineListener listener;
    private int refreshInterval;

    private InlineAd(ViewGroup container) {
        this.container = container;
    }

    public static InlineAd createInstance(String placementId, ViewGroup container) throws MMException {
        MMSDK.requireInitialized();
        if (container == null) throw new MMException("No container for the inline ad");
        return new InlineAd(container);
    }

    public void setListener(InlineListener listener) {
        this.listener = listener;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public void request(InlineAdMetadata metadata) {
        float density = container.getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0, 90, 160));
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(
                (int) (metadata.adSize.width * density), (int) (metadata.adSize.height * density)));
        // Reports success at once, before request returns, with a local placeholder; the real SDK
        // fetches an ad over the network and reports success or failure later.
        if (listener != null) listener.onRequestSucceeded(this);
        handler.removeCallbacksAndMessages(null);
        if (refreshInterval > 0) handler.postDelayed(() -> request(metadata), refreshInterval);
    }

    public static class AdSize {
        public static final AdSize BANNER = new AdSize(320, 50);
        final int width;
        final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class InlineAdMetadata {
        AdSize adSize = AdSize.BANNER;

        public InlineAdMetadata setAdSize(AdSize adSize) {
            this.adSize = adSize;
            return this;
        }
    }

    public static class InlineErrorStatus {
        private final String message;

        InlineErrorStatus(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd inlineAd);
        void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);
        void onClicked(InlineAd inlineAd);
        void onResize(InlineAd inlineAd, int width, int height);
        void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize);
        void onExpanded(InlineAd inlineAd);
        void onCollapsed(InlineAd inlineAd);
        void onAdLeftApplication(InlineAd inlineAd);
    }
}
