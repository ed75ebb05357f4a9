/*
 * Hosts a screen that lists music search servers and, unless a stored purchase flag says
 * otherwise, shows banner and interstitial ads. onCreate sets up the ad SDKs, starts the in-app
 * billing Checkout, loads the inventory, and wires each button so that it opens a server activity
 * when a network is available. The "PREF_PURCHASED" preference is read and written in several
 * places: value 2 turns off the banner and back-press ads, and value 4 unlocks the fifth button.
 * Interstitials run a fallback chain: a Unity Ads error leads to an AppLovin load, an AppLovin
 * failure leads to a StartApp load, and a StartApp failure leads back to a delayed Unity Ads show.
 */
package com.miratix.mp3.music.player.downloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Purchase;

public class FindServers extends AppCompatActivity {
    SharedPreferences.Editor editor;
    RelativeLayout bannerLayout;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Name of the private preferences file that keeps the back-press counter across launches of
     * this screen.
     */
    private final String PREFERENCE_NAME = "preference_search_servers";
    private final String COUNTER_ADS_BACK = "ad_counter_back";
    /**
     * Back presses counted since the last interstitial; it is loaded in onCreate and saved again
     * after each counted press.
     */
    private int mAdCounter_back = 0;

    String locale;
    String countryCodeValue;
    Button search_btn1, search_btn2, search_btn3, search_btn4, search_btn5;
    //---------Unity Ads----------
    private String interstitialAdPlacement = "Interstitial";
    /**
     * The listener is created with the activity, so it already exists when onCreate registers it
     * with UnityAds.
     */
    UnityAdsListener myAdsListener = new UnityAdsListener();
    //---------Inapp-Billing----------
    private final ActivityCheckout mCheckout;
    private Inventory mInventory;
    //---------Applovin-ADs----------
    private AppLovinInterstitialAdDialog interstitialAd;
    private AppLovinAd currentAd;

    /**
     * Only onUnityAdsError does anything: it hands the interstitial over to the AppLovin path,
     * which forms the first link of the fallback chain. Ready, start and finish events are
     * ignored.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String s) {
            ApplovinAd();
        }

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        }
    }

    /**
     * Builds the activity-scoped Checkout from the application-wide Billing object held by
     * MyApplication. onCreate starts it, onDestroy stops it, and onActivityResult forwards results
     * to it.
     */
    public FindServers() {
        mCheckout = Checkout.forActivity(this, MyApplication.get().getBilling());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(this);
        setContentView(R.layout.search_servers);
        // Any prefs value that was never stored reads as 0, so a fresh install begins counting
        // back presses from zero.
        SharedPreferences myPrefs = this.getSharedPreferences(PREFERENCE_NAME, MODE_PRIVATE);
        editor = myPrefs.edit();
        mAdCounter_back = myPrefs.getInt(COUNTER_ADS_BACK, 0);
        //---------------Applovin-Ads------------------
        AppLovinSdk.initializeSdk(this);
        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        AppLovinPrivacySettings.setHasUserConsent(true, this);
        //---------------Startapp-Ads------------------
        if (Pref.getInt(FindServers.this, "PREF_PURCHASED", 1) == 2) {
            StartAppSDK.init(this, getResources().getString(R.string.startapp_id), false);
        } else {
            StartAppSDK.init(this, getResources().getString(R.string.startapp_id), true);
        }
        StartAppAd.disableSplash();

        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
        //---------------Unity-Ads----------------------

        // Set the Unity Ads listener
        UnityAds.addListener(myAdsListener);
        UnityAds.initialize(this, getResources().getString(R.string.unity_id));
        //---------------Banner-Ads----------------------
        bannerLayout = findViewById(R.id.bannerAd);
        // The banner is added only when the flag is not 2; the same test gates the back-press
        // interstitial.
        if (Pref.getInt(FindServers.this, "PREF_PURCHASED", 1) != 2) {
            StartAppBannerAd(bannerLayout);
        }
        //---------------Inapp-----------------------
        mCheckout.start();
        mCheckout.createPurchaseFlow(new PurchaseListener());
        // Load inventory and check if the premium server is purchased
        mInventory = mCheckout.makeInventory();
        // Loads all purchases plus the premium server SKU. InventoryCallback relabels button 5 and
        // records the flag when that SKU is owned.
        mInventory.load(Inventory.Request.create()
                .loadAllPurchases()
                .loadSkus(ProductTypes.IN_APP, getResources().getString(R.string.product_server)), new InventoryCallback());
        search_btn1 = findViewById(R.id.search_btn1);
        search_btn3 = findViewById(R.id.search_btn3);
        search_btn5 = findViewById(R.id.search_btn5);
        // This is the locked label; InventoryCallback replaces it once the purchase is confirmed.
        search_btn5.setText("PREMIUM SERVER");

        // If either lookup throws one of the caught exceptions, locale or countryCodeValue stays
        // null, and the click handlers then pass null extras to the next activity.
        try {
            locale = getResources().getConfiguration().locale.getCountry();
            TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            countryCodeValue = mTelephonyManager.getNetworkCountryIso();

        } catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        // Button 1 opens MusicServer3 with server id "server1" and a "noquery" marker. Without a
        // network it only shows a centered toast.
        search_btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isConnected()) {
                    Intent icon_browse = new Intent(FindServers.this, MusicServer3.class);
                    icon_browse.putExtra("server", "server1");
                    icon_browse.putExtra("queryserver", "noquery");
                    icon_browse.putExtra("countrycode", countryCodeValue);
                    icon_browse.putExtra("locale", locale);
                    startActivity(icon_browse);
                    overridePendingTransition(R.anim.start_slide_in_left,
                            R.anim.start_slide_out_left);
                } else {
                    Toast mToast = Toast.makeText(FindServers.this, getResources().getString(R.string.internet), Toast.LENGTH_LONG);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.show();
                }
            }
        });
        // Button 3 opens MusicServer2 as "server3". Unlike buttons 1 and 5, it sends no
        // "queryserver" extra.
        search_btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isConnected()) {
                    Intent icon_browse = new Intent(FindServers.this, MusicServer2.class);
                    icon_browse.putExtra("server", "server3");
                    icon_browse.putExtra("countrycode", countryCodeValue);
                    icon_browse.putExtra("locale", locale);
                    startActivity(icon_browse);
                    overridePendingTransition(R.anim.start_slide_in_left,
                            R.anim.start_slide_out_left);
                } else {
                    Toast mToast = Toast.makeText(FindServers.this, getResources().getString(R.string.internet), Toast.LENGTH_LONG);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.show();
                }
            }
        });
        search_btn5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isConnected()) {
                    // Only the value 4, which PurchaseListener or InventoryCallback write, unlocks
                    // this server. Any other value, including the default 1 and the ad-free 2,
                    // shows the purchase dialog instead.
                    if (Pref.getInt(FindServers.this, "PREF_PURCHASED", 1) == 4) {
                        Intent icon_browse = new Intent(FindServers.this, MusicServer2.class);
                        icon_browse.putExtra("server", "server5");
                        icon_browse.putExtra("queryserver", "noquery");
                        icon_browse.putExtra("countrycode", countryCodeValue);
                        icon_browse.putExtra("locale", locale);
                        startActivity(icon_browse);
                        overridePendingTransition(R.anim.start_slide_in_left,
                                R.anim.start_slide_out_left);
                    } else {

                        // The dialog cannot be cancelled by tapping outside it, so the user must
                        // pick "Not Now" or the purchase button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(FindServers.this);
                        // Creating The Layout Inflator Instance
                        LayoutInflater li = getLayoutInflater();
                        // Getting the View object as defined in the custom_dialog.xml file
                        View layout = li.inflate(R.layout.custom_dialog, null);
                        TextView tv = layout.findViewById(R.id.myTitle);
                        tv.setText("Mp3 Music Download");
                        builder.setCustomTitle(layout);
                        builder.setMessage("Please Purcahse This Server To Download more Million of Free Songs!")
                                .setCancelable(false)
                                .setPositiveButton("Not Now", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton("Purcahse", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        //---------For Inapp-----------------
                                        mCheckout.whenReady(new Checkout.EmptyListener() {
                                            @Override
                                            public void onReady(BillingRequests requests) {
                                                requests.purchase(ProductTypes.IN_APP, getResources().getString(R.string.product_server), null, mCheckout.getPurchaseFlow());
                                            }
                                        });
                                    }

                                });
                        final AlertDialog alert = builder.create();
                        alert.show();
                    }
                } else {
                    Toast mToast = Toast.makeText(FindServers.this, getResources().getString(R.string.internet), Toast.LENGTH_LONG);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.show();
                }
            }
        });
    }

    /**
     * Tints the status bar and the window background green. setStatusBarColor exists only from
     * Lollipop (API 21), so older devices keep the default look.
     */
    protected void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.snack_bar_green));
            window.setBackgroundDrawableResource(R.color.snack_bar_green);
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; a null
     * NetworkInfo, as in airplane mode, counts as offline.
     */
    public boolean isConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // connected to the internet
            return true;
        } else {
            return false;
        }
    }

    //-------------------------------banner-start-ad-------------
    public void StartAppBannerAd(RelativeLayout bannerLayout) {
        Banner startAppBanner = new Banner(this);
        bannerLayout.addView(startAppBanner);
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
            }

            @Override
            public void onFailedToReceiveAd(View view) {
            }

            @Override
            public void onClick(View view) {
            }

            @Override
            public void onImpression(View view) {
            }
        });
    }

    /**
     * Second link in the interstitial chain: it loads the next AppLovin interstitial and shows it
     * as soon as it arrives. If the load fails, it falls through to startapp_ad.
     */
    public void ApplovinAd() {
        AppLovinSdk.getInstance(getApplicationContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(final AppLovinAd ad) {
                // The received ad is kept in a field before the dialog renders it.
                currentAd = ad;
                interstitialAd.showAndRender(currentAd);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                startapp_ad();
            }
        });
    }

    /**
     * Loads a StartApp ad in automatic mode. On success it calls startAppAd.onBackPressed() right
     * away. On failure it moves to Unity Ads, with a different delay depending on whether Unity is
     * initialized.
     */
    public void startapp_ad() {
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                startAppAd.onBackPressed();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // When Unity is initialized, the placement load starts now and the show is tried
                // 2000 ms later, which gives the load time to finish.
                if (UnityAds.isInitialized()) {
                    UnityAds.load(interstitialAdPlacement);
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new Runnable() {
                                             @Override
                                             public void run() {
                                                 DisplayInterstitialAd();

                                             }

                                         },
                            1000 * 2);

                } else {
                    // When Unity is not yet initialized, it waits 2000 ms before loading and then
                    // 2000 ms more before showing, so the show is tried about 4 s after the
                    // StartApp failure.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                UnityAds.load(interstitialAdPlacement);
                                                Handler handler1 = new Handler();
                                                handler1.postDelayed(new Runnable() {
                                                                         @Override
                                                                         public void run() {
                                                                             DisplayInterstitialAd();

                                                                         }

                                                                     },
                                                        1000 * 2);


                                            }
                                        },
                            1000 * 2);

                }
            }
        });
    }

    /**
     * Shows the Unity interstitial only if the placement is ready; otherwise nothing happens and
     * no later retry is scheduled.
     */
    private void DisplayInterstitialAd() {
        if (UnityAds.isReady(interstitialAdPlacement)) {
            UnityAds.show(FindServers.this, interstitialAdPlacement);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the Checkout started in onCreate before the activity is torn down.
        mCheckout.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Users with the flag at 2 skip the counter entirely, and nothing is written for them.
        if (Pref.getInt(FindServers.this, "PREF_PURCHASED", 1) != 2) {
            mAdCounter_back++;
            // An interstitial plays on every second counted press. For example, a stored 1 becomes
            // 2, and since 2 % 2 == 0 it resets to 0, startapp_ad runs, and 0 is saved. A stored 0
            // becomes 1, and 1 is saved with no ad.
            if (mAdCounter_back % 2 == 0) {
                mAdCounter_back = 0;
                startapp_ad();
            }
            editor.putInt(COUNTER_ADS_BACK, mAdCounter_back);
            // commit writes synchronously, so the counter survives even though the activity is
            // about to finish.
            editor.commit();
        }
        // super.onBackPressed runs whether or not an ad was requested, so the screen closes while
        // the ad loads in the background.
        super.onBackPressed();
        overridePendingTransition(R.anim.finish_left_to_right,
                R.anim.finish_right_to_left);
    }

    /**
     * Handles the result of the premium server purchase.
     */
    private class PurchaseListener extends EmptyRequestListener<Purchase> {
        @Override
        public void onSuccess(Purchase purchase) {
            // mark the premium server as purchased
            Pref.setInt(FindServers.this, "PREF_PURCHASED", 4);
        }

        @Override
        public void onError(int response, Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // pass onActivityResult call to Android-Inapp-Billing-Library so it could handle purchase request
        mCheckout.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks the loaded inventory for the premium server purchase.
     */
    private class InventoryCallback implements Inventory.Callback {
        @Override
        public void onLoaded(Inventory.Products products) {
            // Only in-app products are checked; the premium server SKU was requested under this
            // type in onCreate.
            final Inventory.Product product = products.get(ProductTypes.IN_APP);
            if (!product.supported) {
                // billing is not supported, user can't purchase anything
                return;
            }
            // Setting the flag here restores the unlock after a reinstall or on a new device,
            // because the purchase record comes from billing and not from preferences.
            if (product.isPurchased(getResources().getString(R.string.product_server))) {
                Pref.setInt(FindServers.this, "PREF_PURCHASED", 4);
                // premium server is unlocked
                search_btn5.setText("MUSIC SERVER 3");
            }
        }
    }
}
