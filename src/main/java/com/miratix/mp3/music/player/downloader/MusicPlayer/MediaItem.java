/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.miratix.mp3.music.player.downloader.MusicPlayer;

public class MediaItem {
}
