/*
 * Resets the shared GeneralHelper.selectedPosition on a back press, so the next screen gets no
 * leftover brand position.
 */
package com.mobile.secretcode.activity;

/**
 * Back-press handling shared by the screens.
 */
public class BackPressHelper {

    /**
     * Clears the brand position handed on between screens, so that a stale one is never sent.
     */
    public static void handleBackPress() {
        GeneralHelper.selectedPosition = null;
    }
}
