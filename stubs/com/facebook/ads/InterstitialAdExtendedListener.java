// Stand-in for the Audience Network SDK (an ad service, not served): no network, no real ads.
package com.facebook.ads;

/**
 * Declares every callback itself; the SDK's interface gets most of them from the interfaces it
 * extends.
 */
public interface InterstitialAdExtendedListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onRewardedAdCompleted();

    void onRewardedAdServerSucceeded();

    void onRewardedAdServerFailed();

    void onInterstitialActivityDestroyed();
}
