/*
 * Entry menu with two choices, opening HomeActivity or MainshortActivity. onCreate initialises the
 * Audience Network SDK, and onResume loads one interstitial whenever adRequested is false. Each
 * choice records its destination in pendingTarget, then either shows the loaded interstitial or
 * starts the destination at once. onInterstitialDismissed destroys the ad, clears adRequested and
 * starts the destination that pendingTarget recorded. onDestroy releases any remaining ad.
 */
package com.mobile.secretcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.RewardData;
import com.mobile.secretcode.R;
import com.mobile.secretcode.shortcut.MainshortActivity;

import java.util.EnumSet;

public class MainActivity extends AppCompatActivity implements InterstitialAdExtendedListener {
    public LinearLayout testDeviceLayout,  shortKeyLayout;
    public RelativeLayout backLayout;

    public InterstitialAd interstitialAd;
    /**
     * Keeps onResume from starting a second load until a dismissal resets it.
     */
    public boolean adRequested = false;
    // 1 opens HomeActivity, 2 opens MainshortActivity once the interstitial closes
    public int pendingTarget = 0;

    @Override
    public void onResume() {
        if (!adRequested) {
            adRequested = true;
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitialAd));

            // Initiate the request to load the ad.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(this)
                            .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                            .withRewardData(new RewardData("YOUR_USER_ID", "YOUR_REWARD", 10))
                            .build());
        }
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialisation happens in onCreate, which runs before the first onResume creates an
        // InterstitialAd.
        AudienceNetworkAds.initialize(this);

        testDeviceLayout = findViewById(R.id.test_device);
        shortKeyLayout = findViewById(R.id.short_key);
        backLayout = findViewById(R.id.home_rel_back);


        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity does not override onBackPressed, so this uses the default back
                // handling and skips BackPressHelper.
                onBackPressed();
            }
        });

        testDeviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the ad check, so that onInterstitialDismissed knows which screen to
                // open if the ad is shown.
                pendingTarget = 1;
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()){
                    interstitialAd.show();
                }else{
                    startActivity(new Intent(MainActivity.this, HomeActivity.class));
                }
            }
        });

        shortKeyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingTarget = 2;
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()){
                    interstitialAd.show();
                }else{
                    startActivity(new Intent(MainActivity.this, MainshortActivity.class));
                }
            }
        });
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        interstitialAd.destroy();

        interstitialAd = null;
        // Clearing the flag lets the next onResume load a new interstitial.
        adRequested = false;
        Intent intent = null;
        if (pendingTarget == 1){
            intent = new Intent(MainActivity.this, HomeActivity.class);
        } else if (pendingTarget == 2){
            intent = new Intent(MainActivity.this, MainshortActivity.class);
        } else {
            // Reached only when pendingTarget still holds its initial value of 0. No screen is
            // opened.
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRewardedAdCompleted() {

    }

    @Override
    public void onRewardedAdServerSucceeded() {

    }

    @Override
    public void onRewardedAdServerFailed() {

    }

    @Override
    public void onInterstitialActivityDestroyed() {

    }
}
