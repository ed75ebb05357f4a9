// Stand-in for the AppLovin SDK, which needs Google Play services artifacts that are not served:
// no ad network can be reached here, so every load fails and no ad is ever shown.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog();
    }
}
