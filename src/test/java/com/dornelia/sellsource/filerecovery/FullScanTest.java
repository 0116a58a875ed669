/*
 * Checks the full-scan screen under Robolectric in two tests, each ending with a tick, a confirmed
 * delete and the list that remains. The first covers the mixed list of all kinds and each row's
 * thumbnail colour; the second covers each kind's tab. assertIcon polls the main looper until
 * Glide fills a row's image or time runs out. recreateView detaches and reattaches the shown
 * fragment so its view is built again over the same instance. Files are written first and then
 * found by MainActivity's scan through the Screens helpers.
 */
package com.dornelia.sellsource.filerecovery;

import static com.dornelia.sellsource.filerecovery.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class FullScanTest {
    /** Waits for Glide to fill the row's thumbnail and checks the colour of its icon. */
    private static void assertIcon(int colour, RecyclerView list, File file) throws InterruptedException {
        // The row is found by the path it shows, and the index counts laid-out children, so the
        // file's row must be on screen.
        ImageView thumbnail = list.getChildAt(rows(list).indexOf(file.getPath())).findViewById(R.id.thumbnail);
        // 0 means no bitmap yet, so the loop keeps waiting until the top-left pixel of a bitmap
        // matches.
        int shown = 0;
        // At most 200 rounds of 25 ms, about five seconds, before the assertion reports the last
        // colour seen.
        for (int wait = 0; wait < 200 && shown != colour; wait++) {
            Thread.sleep(25);
            // Results posted to the main thread run under Robolectric only when its looper is
            // idled, so each round drains it.
            idle();
            shown = thumbnail.getDrawable() instanceof BitmapDrawable
                    ? ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0) : 0;
        }
        // Comparing hex strings makes a failure print both colours in readable form.
        assertEquals(Integer.toHexString(colour), Integer.toHexString(shown));
    }

    /** Destroys and recreates the shown fragment's view on the same instance, as a back-stack return does. */
    private static void recreateView(Activity screen) {
        FragmentManager fragments = ((FragmentActivity) screen).getSupportFragmentManager();
        Fragment shown = fragments.findFragmentById(R.id.container);
        // commitNow applies each step before the next line, so the old view is gone before attach
        // builds a new one.
        fragments.beginTransaction().detach(shown).commitNow();
        fragments.beginTransaction().attach(shown).commitNow();
    }

    @Test
    public void allListsEveryKindWithItsIconAndDeletes() throws IOException, InterruptedException {
        // Three equal songs give two rows, and the other kinds have two copies each, giving one
        // row apiece: five rows in all.
        File song = write("A/song.mp3", 3);
        File song2 = write("B/song.mp3", 3);
        write("C/song.mp3", 3);
        File photo = write("A/pic.jpg", 4);
        write("B/pic.jpg", 4);
        File video = write("A/clip.mp4", 5);
        write("B/clip.mp4", 5);
        File document = write("A/note.pdf", 6);
        write("B/note.pdf", 6);
        Activity screen = open(R.id.cbFullDuplicate);
        // The rows are read only after the view is rebuilt, so the list must come back intact on
        // the same fragment.
        recreateView(screen);
        RecyclerView list = screen.findViewById(R.id.rv_duplicate);
        // Compared as sets because this test does not check the order of the mixed list; the size
        // check below rules out a path shown twice.
        assertEquals(new HashSet<>(Arrays.asList(song.getPath(), song2.getPath(), photo.getPath(), video.getPath(),
                document.getPath())), new HashSet<>(rows(list)));
        assertEquals(5, rows(list).size());
        // Audio rows are expected to show 0xffff9800 and document rows 0xff2196f3, both opaque
        // ARGB colours read at pixel 0,0.
        assertIcon(0xffff9800, list, song);
        assertIcon(0xff2196f3, list, document);

        tick(list, video, R.id.cbAudio);
        // The mixed list's dialog asks about an item, not a named kind.
        delete(list.getRootView(), "Are you sure you want to delete this item?");
        assertFalse(video.exists());
        assertEquals(new HashSet<>(Arrays.asList(song.getPath(), song2.getPath(), photo.getPath(), document.getPath())),
                new HashSet<>(rows(list)));
        assertEquals(4, rows(list).size());

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachTabListsItsKindAndDeletes() throws IOException {
        // Each row holds the tab id, extension, list id, row check box id and the word in the
        // delete question. The document tab uses its own list id, and the video question spells
        // its word with a capital.
        Object[][] tabs = {
                {R.id.tabPhotos, ".png", R.id.rv_duplicate, R.id.cbAudio, "photo"},
                {R.id.tabAudios, ".ogg", R.id.rv_duplicate, R.id.cbAudio, "audio"},
                {R.id.tabVideos, ".mkv", R.id.rv_duplicate, R.id.cbVideo, "Video"},
                {R.id.tabDocuments, ".txt", R.id.rv_duplicate_document, R.id.cbAudio, "document"},
        };
        // All twelve files are written before the screen opens, because the scan runs once when
        // Scan is tapped.
        File[][] copies = new File[tabs.length][];
        for (int i = 0; i < tabs.length; i++) {
            copies[i] = new File[] {write("A/same" + tabs[i][1], 9), write("B/same" + tabs[i][1], 9),
                    write("C/same" + tabs[i][1], 9)};
        }
        Activity screen = open(R.id.cbFullDuplicate);
        for (int i = 0; i < tabs.length; i++) {
            Object[] tab = tabs[i];
            File first = copies[i][0];
            File second = copies[i][1];
            // The tab click swaps fragments with a commit that runs later, and idling applies it
            // before the view is looked up.
            screen.findViewById((int) tab[0]).performClick();
            idle();
            recreateView(screen);
            RecyclerView list = screen.findViewById((int) tab[2]);
            // Of the copies in A, B and C, the rows show A and B; C is walked last and stays
            // unlisted.
            assertEquals(Arrays.asList(first.getPath(), second.getPath()), rows(list));

            tick(list, first, (int) tab[3]);
            delete(list.getRootView(), "Are you sure you want to delete this " + tab[4] + "?");
            assertFalse(first.exists());
            assertEquals(Collections.singletonList(second.getPath()), rows(list));
        }
    }
}
