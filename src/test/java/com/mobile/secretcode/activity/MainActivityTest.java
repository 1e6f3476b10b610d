/*
 * Checks both start-menu choices. With an ad loaded, a tap shows the ad, opens the chosen screen
 * once it closes and releases it. Until the next resume, the other choice opens its screen with no
 * ad.
 */
package com.mobile.secretcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mobile.secretcode.R;
import com.mobile.secretcode.shortcut.MainshortActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachChoiceOpensItsScreenAfterTheAdOrAtOnceAndBackCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Pairs each button id with the screen it must open, by index.
        int[] choices = {R.id.test_device, R.id.short_key};
        Class<?>[] screens = {HomeActivity.class, MainshortActivity.class};
        for (int i = 0; i < 2; i++) {
            // An ad is loaded on resume, so each round starts with one.
            controller.pause().resume();
            assertTrue(activity.interstitialAd.isAdLoaded());
            activity.findViewById(choices[i]).performClick();
            // The ad was shown and dismissed, then released.
            assertNull(activity.interstitialAd);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // No ad is loaded until the next resume: the other choice opens its screen at once.
            activity.findViewById(choices[1 - i]).performClick();
            assertEquals(screens[1 - i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Back on the menu finishes it.
        activity.findViewById(R.id.home_rel_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
