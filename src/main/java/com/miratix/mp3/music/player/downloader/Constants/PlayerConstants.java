/*
 * Shares playback state among components through static fields. These are the song list, handlers
 * for song change, play/pause and progress updates, two result lists, and a song number with
 * changed and paused flags.
 */
package com.miratix.mp3.music.player.downloader.Constants;

import android.os.Handler;

import com.miratix.mp3.music.player.downloader.ApiService.ListModel;
import com.miratix.mp3.music.player.downloader.ApiService.ListModelTracks;
import com.miratix.mp3.music.player.downloader.MusicPlayer.MediaItem;

import java.util.ArrayList;

public class PlayerConstants {

    public static ArrayList<MediaItem> SONGS_LIST = new ArrayList<MediaItem>();
    /**
     * These handlers are null until code elsewhere assigns them.
     */
    public static Handler SONG_CHANGE_HANDLER;
    public static Handler PLAY_PAUSE_HANDLER;
    public static Handler PROGRESSBAR_HANDLER;

    public static ArrayList<ListModel> CustomListViewValuesArr = new ArrayList<ListModel>();
    public static ArrayList<ListModelTracks> CustomListValuesSearchTracks = new ArrayList<ListModelTracks>();

    
    public static int SONG_NUMBER= 0;

    public static boolean SONG_CHANGED = false;
    /**
     * Starts paused with no change pending.
     */
    public static boolean SONG_PAUSED = true;


}
