// Stand-in for the AppLovin SDK, which needs Google Play services artifacts that are not served:
// no ad network can be reached here, so every load fails and no ad is ever shown.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }
}
