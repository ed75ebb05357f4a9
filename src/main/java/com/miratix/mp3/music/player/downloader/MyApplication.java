/*
 * Keeps the process's Application object in a static field set by the constructor, and owns one
 * Checkout Billing object built with the app's public key, which get() and getBilling() hand out.
 */
package com.miratix.mp3.music.player.downloader;

import android.app.Application;

import org.solovyev.android.checkout.Billing;

public class MyApplication extends Application {
    private static MyApplication sInstance;

    private final Billing mBilling = new Billing(this, new Billing.DefaultConfiguration() {
        @Override
        public String getPublicKey() {
            // Placeholder: the app's base64 Play licence key goes here
            return "YOUR_PUBLIC_KEY";
        }
    });

    public MyApplication() {
        // Set in the constructor, so get() returns null until Android has constructed the
        // application.
        sInstance = this;
    }

    public static MyApplication get() {
        return sInstance;
    }

    public Billing getBilling() {
        return mBilling;
    }
}
