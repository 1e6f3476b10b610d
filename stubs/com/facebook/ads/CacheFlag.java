// Stand-in for the Audience Network SDK (an ad service, not served): no network, no real ads.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
