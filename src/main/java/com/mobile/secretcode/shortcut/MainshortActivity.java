package com.mobile.secretcode.shortcut;

import com.mobile.secretcode.activity.FavoriteActivity;

/**
 * The start menu's Short Key screen: the saved favourite codes.
 */
public class MainshortActivity extends FavoriteActivity {
}
