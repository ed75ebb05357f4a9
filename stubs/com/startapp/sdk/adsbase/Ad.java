// Stand-in for the StartApp SDK, which is not served: no ad network can be reached here,
// so every load fails through its failure callback and no ad is ever shown.
package com.startapp.sdk.adsbase;

public class Ad {
}
