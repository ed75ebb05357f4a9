// Stand-in for the Unity Ads SDK, which is not served: no ad network can be reached here, so
// initialising reports its failure to the listeners and nothing is ever ready or shown.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
