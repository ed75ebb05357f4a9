// Stand-in for the StartApp SDK, which is not served: no ad network can be reached here,
// so every load fails through its failure callback and no ad is ever shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
