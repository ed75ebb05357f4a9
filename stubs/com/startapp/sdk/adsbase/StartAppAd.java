// Stand-in for the StartApp SDK, which is not served: no ad network can be reached here,
// so every load fails through its failure callback and no ad is ever shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC }

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        listener.onFailedToReceiveAd(this);
    }

    /** Shows the loaded ad on leaving; none is ever loaded here. */
    public boolean onBackPressed() {
        return false;
    }
}
