// Stand-in for the Audience Network SDK (an ad service, not served): no network, no real ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here; the SDK's initialize sets the SDK up before ads load.
     */
    public static void initialize(Context context) {
    }
}
