package com.miratix.mp3.music.player.downloader;

/**
 * The screen of the music server that its intent names in "server".
 */
public class MusicServer3 extends MusicServer2 {
}
