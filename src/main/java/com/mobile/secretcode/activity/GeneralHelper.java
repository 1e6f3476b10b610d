/*
 * Application subclass whose static selectedPosition supplies HomeActivity's "pos" extra for
 * MobileActivity.
 */
package com.mobile.secretcode.activity;

import android.app.Application;

public class GeneralHelper extends Application {
    public static String selectedPosition;

    public GeneralHelper() {
    }
}
