/*
 * Robolectric test of ImageAdapter, the grid adapter. It builds one cell per label and checks each
 * cell's label, then waits for Picasso to load the privacy cell's icon and checks a pixel of it.
 * Last, it checks that a convertView is reused and rebound to the position it is given.
 */
package com.miratix.mp3.music.player.downloader.Adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.miratix.mp3.music.player.downloader.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import de.hdodenhof.circleimageview.CircleImageView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageAdapterTest {

    @Test
    public void cellsShowTheirLabelsAndTheNamedIcons() throws InterruptedException {
        // Android creates the manifest's providers; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        String[] labels = {"DOWNLOADED MUSIC", "PRIVACY POLICY", "MORE APPS", "SETTINGS"};
        // Four labels go in, so getCount must report 4, one cell per label.
        ImageAdapter adapter = new ImageAdapter(context, labels);
        GridView grid = new GridView(context);
        assertEquals(4, adapter.getCount());

        View[] cells = new View[labels.length];
        for (int i = 0; i < labels.length; i++) {
            // A null convertView makes the adapter inflate a fresh cell for each position.
            cells[i] = adapter.getView(i, null, grid);
            assertEquals(labels[i], ((TextView) cells[i].findViewById(R.id.grid_item_label)).getText().toString());
        }
        CircleImageView privacy = cells[1].findViewById(R.id.grid_item_image);
        // Picasso decodes off the main thread, so this polls up to 250 times (about 5 s of real
        // sleep) and idles the main looper each pass so the result gets delivered to the view.
        for (int i = 0; i < 250 && privacy.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // privacy_icon is an orange disc
        assertEquals(0xFFEF6C00, ((BitmapDrawable) privacy.getDrawable()).getBitmap().getPixel(24, 24));
        // The fourth cell, for SETTINGS, is given no image.
        assertNull(((CircleImageView) cells[3].findViewById(R.id.grid_item_image)).getDrawable());
        // An existing view passed as convertView comes back as the same object instead of a newly
        // inflated cell.
        assertSame(cells[3], adapter.getView(0, cells[3], grid));
        // a recycled cell shows its new entry, not the one it held before
        adapter.getView(3, cells[1], grid);
        assertEquals("SETTINGS", ((TextView) cells[1].findViewById(R.id.grid_item_label)).getText().toString());
        // privacy still refers to cells[1]'s image view, so rebinding that cell to position 3 must
        // clear the icon it showed before.
        assertNull(privacy.getDrawable());
    }
}
