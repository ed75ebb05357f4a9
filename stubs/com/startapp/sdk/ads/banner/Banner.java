// Stand-in for the StartApp SDK, which is not served: no ad network can be reached here,
// so every load fails through its failure callback and no ad is ever shown.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        listener.onFailedToReceiveAd(this);
    }
}
