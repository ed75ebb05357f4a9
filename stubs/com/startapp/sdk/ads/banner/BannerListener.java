// Stand-in for the StartApp SDK, which is not served: no ad network can be reached here,
// so every load fails through its failure callback and no ad is ever shown.
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onClick(View view);

    void onImpression(View view);
}
