package com.miratix.mp3.music.player.downloader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The screen of the music server that its intent names in "server".
 */
public class MusicServer2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("server"));
    }
}
