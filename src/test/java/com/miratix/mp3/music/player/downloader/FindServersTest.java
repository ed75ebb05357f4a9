/*
 * Robolectric tests of the FindServers activity. Each test starts the activity through start(),
 * which runs setup and then settle() so that background billing work, looper tasks and delayed ad
 * callbacks finish. It then clicks a server button and checks the started intent, toasts or
 * dialog. The purchase state is the int stored under Constants.PREF_PURCHASED through Pref: tests
 * seed it with setPurchased before starting the activity, and read it back with a default of 1.
 * The back-press ad counter sits in the "preference_search_servers" file under "ad_counter_back".
 */
package com.miratix.mp3.music.player.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miratix.mp3.music.player.downloader.Constants.Constants;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FindServersTest {

    private static FindServers start() {
        // setup() runs create, start and resume, so the activity is showing before settle() lets
        // the delayed work run.
        FindServers activity = Robolectric.buildActivity(FindServers.class).setup().get();
        settle();
        return activity;
    }

    /** Lets Checkout's background thread, the main looper and the ad chain's delays run. */
    private static void settle() {
        // Ten rounds, each advancing the main looper's clock by one second (ten seconds in all),
        // with a 50 ms real sleep between rounds so work on other threads can post back.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown as an AssertionError so the helper needs no throws clause and the test
                // fails outright.
                throw new AssertionError(e);
            }
        }
    }

    private static Intent click(FindServers activity, int button) {
        activity.findViewById(button).performClick();
        // Returns null when the click started no activity, which the offline and unpaid tests rely
        // on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void setPurchased(int value) {
        Pref.setInt(RuntimeEnvironment.getApplication(), Constants.PREF_PURCHASED, value);
    }

    @Test
    public void startShowsTheServersAndBannerAndStaysUnpaidWithoutBilling() {
        FindServers activity = start();
        assertEquals(activity.getColor(R.color.snack_bar_green), activity.getWindow().getStatusBarColor());
        assertEquals("MUSIC SERVER 1", ((Button) activity.findViewById(R.id.search_btn1)).getText().toString());
        assertEquals("MUSIC SERVER 2", ((Button) activity.findViewById(R.id.search_btn3)).getText().toString());
        assertEquals("PREMIUM SERVER", ((Button) activity.findViewById(R.id.search_btn5)).getText().toString());
        RelativeLayout banner = activity.findViewById(R.id.bannerAd);
        // The banner container must hold exactly one child, and that child must be a Banner.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof Banner);
        // Checkout binds to the Play billing service on start, so the first started service is its
        // bind intent.
        Intent billing = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals("com.android.vending.billing.InAppBillingService.BIND", billing.getAction());
        // A default of 1 makes this pass when the value is either unset or 1.
        assertEquals(1, Pref.getInt(activity, Constants.PREF_PURCHASED, 1));
    }

    @Test
    public void serverOneOpensMusicServer3TitledForServer1() {
        Intent intent = click(start(), R.id.search_btn1);
        assertEquals(MusicServer3.class.getName(), intent.getComponent().getClassName());
        assertEquals("server1", intent.getStringExtra("server"));
        assertEquals("noquery", intent.getStringExtra("queryserver"));
        assertTrue(intent.hasExtra("countrycode") && intent.hasExtra("locale"));
        // Starting MusicServer3 with the very intent the click produced checks that it takes its
        // title from the "server" extra through the onCreate it inherits.
        MusicServer3 server = Robolectric.buildActivity(MusicServer3.class, intent).setup().get();
        assertEquals("server1", server.getTitle().toString());
    }

    @Test
    public void serverTwoOpensMusicServer2ForServer3() {
        Intent intent = click(start(), R.id.search_btn3);
        assertEquals(MusicServer2.class.getName(), intent.getComponent().getClassName());
        assertEquals("server3", intent.getStringExtra("server"));
        assertTrue(intent.hasExtra("countrycode") && intent.hasExtra("locale"));
    }

    @Test
    public void offlineEveryServerShowsTheToastAndOpensNothing() {
        FindServers activity = start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, each of the three clicks below must open nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int button : new int[]{R.id.search_btn1, R.id.search_btn3, R.id.search_btn5}) {
            assertNull(click(activity, button));
        }
        // Three buttons give three toasts, one per click, and the premium button shows no purchase
        // dialog.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.internet), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void premiumServerUnpaidAsksToPurchaseAndStaysUnpaid() {
        FindServers activity = start();
        assertNull(click(activity, R.id.search_btn5));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mp3 Music Download", ((TextView) dialog.findViewById(R.id.myTitle)).getText().toString());
        assertEquals("Please Purcahse This Server To Download more Million of Free Songs!",
                shadowOf(dialog).getMessage().toString());
        // The positive button is the "Not Now" choice; the negative one, checked further down, is
        // the purchase choice.
        Button notNow = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Not Now", notNow.getText().toString());
        notNow.performClick();
        // settle() lets the dismissal finish before the dialog is checked as closed.
        settle();
        assertFalse(dialog.isShowing());

        assertNull(click(activity, R.id.search_btn5));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        Button purchase = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Purcahse", purchase.getText().toString());
        purchase.performClick();
        settle();
        // After the purchase button, the stored value still reads as 1 or unset and no server
        // screen has been started.
        assertEquals(1, Pref.getInt(activity, Constants.PREF_PURCHASED, 1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void premiumServerPaidOpensMusicServer2ForServer5() {
        // A stored 4 lets the premium click open the server screen directly, with no dialog.
        setPurchased(4);
        Intent intent = click(start(), R.id.search_btn5);
        assertEquals(MusicServer2.class.getName(), intent.getComponent().getClassName());
        assertEquals("server5", intent.getStringExtra("server"));
        assertEquals("noquery", intent.getStringExtra("queryserver"));
    }

    @Test
    public void backClosesWithTheSlideAndRunsTheAdChainEverySecondPress() {
        FindServers first = start();
        // The first back press finishes the activity with the slide transition and stores counter
        // 1.
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertEquals(R.anim.finish_left_to_right, shadowOf(first).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.finish_right_to_left, shadowOf(first).getPendingTransitionExitAnimationResourceId());
        assertEquals(1, counter(first));
        // Zero means the main looper has no delayed task queued, so this press starts no ad step.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // The counter file outlives the first activity, so this second activity reads the 1 stored
        // above.
        FindServers second = start();
        second.onBackPressed();
        assertTrue(second.isFinishing());
        // This press writes 0, so the counter goes 1, 0 and the delayed ad chain runs on every
        // second press.
        assertEquals(0, counter(second));
        // the chain waits for Unity Ads before it asks for an interstitial
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().compareTo(Duration.ZERO) > 0);
    }

    @Test
    public void purchasedTwoHasNoBannerAndNoAdCount() {
        // A stored 2 means no banner is added and back presses never write the counter, which
        // therefore reads the -1 default.
        setPurchased(2);
        FindServers activity = start();
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.bannerAd)).getChildCount());
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(-1, counter(activity));
    }

    /**
     * Reads the back-press counter, with -1 meaning it was never written.
     */
    private static int counter(Context context) {
        return context.getSharedPreferences("preference_search_servers", Context.MODE_PRIVATE)
                .getInt("ad_counter_back", -1);
    }
}
