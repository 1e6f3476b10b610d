/*
 * Shows a two-column grid of seventeen brand names and opens MobileActivity for the tapped brand,
 * passing GeneralHelper.selectedPosition as the "pos" string extra. onResume requests an Audience
 * Network interstitial whenever adRequested is false. A tap shows that ad if it is loaded and not
 * invalidated, and otherwise navigates at once. When the ad is dismissed, onInterstitialDismissed
 * destroys it, clears adRequested so the next onResume loads a new one, and then opens
 * MobileActivity. onDestroy releases any ad still held.
 */
package com.mobile.secretcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.RewardData;
import com.mobile.secretcode.R;

import java.util.ArrayList;
import java.util.EnumSet;

import unnamed.BrandAdapter;

public class HomeActivity extends AppCompatActivity implements InterstitialAdExtendedListener {

    public RecyclerView brandList;
    public BrandAdapter brandAdapter;
    /**
     * This list is replaced in initViews, then cleared and refilled in onCreate.
     */
    public ArrayList<String> brandNames = new ArrayList<>();
    public Animation viewPushAnimation;
    public static String BACK_KEY = "back";

    public InterstitialAd interstitialAd;
    /**
     * Keeps onResume from starting a second load. Only onInterstitialDismissed resets it.
     */
    public boolean adRequested = false;
    public RelativeLayout backLayout;


    @Override
    public void onBackPressed() {
        BackPressHelper.handleBackPress();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        viewPushAnimation = AnimationUtils.loadAnimation(this, R.anim.viewpush);

        initViews();
        getSupportActionBar().hide();

        // The order of these names must match MobileActivity's switch, which turns the position
        // back into a brand name. For example, tapping index 1 gives "Samsung".
        brandNames.clear();
        brandNames.add("Mi");
        brandNames.add("Samsung");
        brandNames.add("Vivo");
        brandNames.add("Oppo");
        brandNames.add("Realme");
        brandNames.add("Nokia");
        brandNames.add("Lenovo");
        brandNames.add("OnePlus");
        brandNames.add("Sony");
        brandNames.add("Motorola");
        brandNames.add("Huawei");
        brandNames.add("Lg");
        brandNames.add("Htc");
        brandNames.add("BlackBerry");
        brandNames.add("Karbonn");
        brandNames.add("Asus");
        brandNames.add("China");
        brandList.setLayoutManager(new GridLayoutManager(this, 2));
        brandAdapter = new BrandAdapter(this, brandNames);
        brandList.setAdapter(brandAdapter);
        brandAdapter.brandClickListener = new BrandAdapter.OnBrandClickListener() {
            @Override
            public void onBrandClick(View view, int position) {
                // When the ad is shown, navigation waits for onInterstitialDismissed, so a single
                // tap opens MobileActivity only once.
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()){
                    interstitialAd.show();
                }else{
                    Intent intent = new Intent(HomeActivity.this, MobileActivity.class);
                    // The extra is taken from the shared static, not from position. BrandAdapter
                    // stores the tapped position there before it calls this listener.
                    intent.putExtra("pos", GeneralHelper.selectedPosition);
                    startActivity(intent);
                }
            }
        };
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(viewPushAnimation);
                onBackPressed();
            }
        });
    }
    public final void initViews() {
        // Replaces the list created at the field declaration, before onCreate clears and fills it.
        brandNames = new ArrayList<>();
        brandList = findViewById(R.id.rvmain);
        backLayout = findViewById(R.id.home_rel_back);
    }

    @Override
    public void onResume() {
        if (!adRequested) {
            adRequested = true;
            if (interstitialAd != null) {
                // Any leftover ad is destroyed before a new one is created, so only one instance
                // is held.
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
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Destroying and nulling the ad, then clearing adRequested, makes the next onResume
        // request a fresh interstitial.
        interstitialAd.destroy();

        interstitialAd = null;
        adRequested = false;
        // This completes the navigation that onBrandClick put off, using the same shared position.
        Intent intent = new Intent(HomeActivity.this, MobileActivity.class);
        intent.putExtra("pos", GeneralHelper.selectedPosition);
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
