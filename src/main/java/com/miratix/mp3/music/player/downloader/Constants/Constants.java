/*
 * Holds app-wide values: static int settings with no initializer, so each is 0 until assigned. It
 * also holds a preference key name and a download folder name.
 */
package com.miratix.mp3.music.player.downloader.Constants;

import java.util.Random;

public class Constants {

    public static int SHARE_US;
    public static int RATE_US;
    public static int ADS_BACK;
    public static int ADS_PLAY;
    public static int ADS_DOWNLOAD;
    public static int ADS_FIRST_SERVER7;
    public static int ADS_FIRST_SERVER3;
    public static int ADS_FIRST_LOCAL;
    public static int ADS_FIRST_TIME;


    public String [] YOUTUNES_CLIENT_ID = {
            "YOUR_CLIENT_ID"
    };
    // One client id is picked at random per instance
    Random rn = new Random();
    /**
     * The array has one entry, so nextInt(1) always returns 0 and CLIENT_ID is that entry.
     */
    int randomNum2 = rn.nextInt(YOUTUNES_CLIENT_ID.length);
    String CLIENT_ID = YOUTUNES_CLIENT_ID[randomNum2];


    public static final String PREF_PURCHASED = "PREF_PURCHASED";

    public static final String DOWNLOAD_DIRECTORY = "Mp3 Downloader Free";



}
