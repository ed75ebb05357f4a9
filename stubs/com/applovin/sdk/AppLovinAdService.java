// Stand-in for the AppLovin SDK, which needs Google Play services artifacts that are not served:
// no ad network can be reached here, so every load fails and no ad is ever shown.
package com.applovin.sdk;

public class AppLovinAdService {
    /** The error code of a load that found no network. */
    public static final int NO_NETWORK = -103;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(NO_NETWORK);
    }
}
