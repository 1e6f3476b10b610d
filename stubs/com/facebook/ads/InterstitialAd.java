// Stand-in for the Audience Network SDK (an ad service, not served): no network, no real ads.
// An ad loads at once when asked, and show() closes it at once: displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private boolean loaded, invalidated;
    private InterstitialAdExtendedListener listener;

    /**
     * Both arguments are ignored here; the SDK uses the placement id to choose which ad to
     * request.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        loaded = false;
        invalidated = true;
    }

    public static class LoadConfig {
        private InterstitialAdExtendedListener listener;

        public LoadConfig withAdListener(InterstitialAdExtendedListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig withCacheFlags(EnumSet<CacheFlag> flags) {
            return this;
        }

        public LoadConfig withRewardData(RewardData rewardData) {
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
