/*
 * Runs each single-kind duplicate screen under Robolectric, starting from the home screen, with
 * real files written under the external storage directory. It checks the rows shown, ticking,
 * deleting, the Up arrow and the choice screen's rules. findsAndDeletes holds one scenario, and
 * each kind's test calls it with that kind's choice box, extension, row check box and dialog
 * question. All driving goes through Screens, so each test begins with MainActivity's scan as the
 * app does.
 */
package com.dornelia.sellsource.filerecovery;

import static com.dornelia.sellsource.filerecovery.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.sellsource.filerecovery.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

/**
 * Robolectric supplies the Android framework on the JVM, so activities, dialogs and files run
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateTest {
    /** Three equal files, one in a folder below another, and one other: every copy but the last is listed once; one is ticked, deleted; Up goes home. */
    private void findsAndDeletes(int box, String extension, int tickBox, String question) throws IOException {
        // The expected rows hold every copy except the one in Music, because the walk reaches
        // Download, then Music/Deep, then Music.
        File copy = write("Download/same" + extension, 10);
        File second = write("Music/Deep/same" + extension, 10);
        File last = write("Music/same" + extension, 10);
        // Same size as the copies but a different name, and it must not appear among the rows.
        write("Music/other" + extension, 10);
        // The path ends in ".bak", so the scan skips it even though the name begins like a copy's.
        write("Music/same" + extension + ".bak", 10);
        Activity screen = open(box);
        RecyclerView list = screen.findViewById(R.id.rv_duplicate);
        // The rows are compared as an ordered list, so the scan's walk order is part of the check.
        assertEquals(Arrays.asList(copy.getPath(), second.getPath()), rows(list));

        // The row check box differs by kind: photo, audio and document rows use cbAudio, and video
        // rows use cbVideo.
        tick(list, copy, tickBox);
        delete(list.getRootView(), question);
        assertFalse(copy.exists());
        assertTrue(last.exists());
        // The deleted row leaves the list at once, and the kept copy in Music is still not listed.
        assertEquals(Collections.singletonList(second.getPath()), rows(list));

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void photos() throws IOException {
        findsAndDeletes(R.id.cbPicture, ".jpg", R.id.cbAudio, "Are you sure you want to delete this photo?");
    }

    @Test
    public void audios() throws IOException {
        findsAndDeletes(R.id.cbAudio, ".mp3", R.id.cbAudio, "Are you sure you want to delete this audio?");
    }

    @Test
    public void videos() throws IOException {
        findsAndDeletes(R.id.cbVideo, ".mp4", R.id.cbVideo, "Are you sure you want to delete this video?");
    }

    @Test
    public void documents() throws IOException {
        findsAndDeletes(R.id.cbDocumentDuplicate, ".pdf", R.id.cbAudio, "Are you sure you want to delete this document?");
    }

    @Test
    public void choiceScreenActsAsOneRadioGroup() {
        MainActivity main = home();
        Activity chooser = chooser(main);
        CheckBox audio = chooser.findViewById(R.id.cbAudio);
        CheckBox full = chooser.findViewById(R.id.cbFullDuplicate);
        // Ticking full scan after audio must untick audio, as in a radio group.
        audio.performClick();
        full.performClick();
        assertFalse(audio.isChecked());
        assertTrue(full.isChecked());

        // A second click unticks full scan and leaves nothing chosen, so Scan only shows a toast
        // and the screen stays open.
        full.performClick();
        chooser.findViewById(R.id.btn_Scan).performClick();
        assertEquals("Please Select one option", ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isFinishing());

        shadowOf(chooser).clickMenuItem(android.R.id.home);
        assertTrue(chooser.isFinishing());
        // Up finishes the choice screen without a result, so MainActivity opens no further screen.
        assertNull(returnTo(main, chooser));
    }

    @Test
    public void deleteNeedsATickAndAFileThatIsStillThere() throws IOException {
        // Two 5-byte files named a.png in DCIM and Pictures make one row for the DCIM copy, since
        // DCIM sorts before Pictures and is walked first.
        File copy = write("DCIM/a.png", 5);
        write("Pictures/a.png", 5);
        Activity screen = open(R.id.cbPicture);
        RecyclerView list = screen.findViewById(R.id.rv_duplicate);

        // Delete with nothing ticked shows a toast and opens no dialog.
        screen.findViewById(R.id.btn_Delete).performClick();
        assertEquals("No item selected", ShadowToast.getTextOfLatestToast());

        tick(list, copy, R.id.cbAudio);
        // The file is removed outside the app after the tick, so the confirmed delete finds it
        // missing.
        assertTrue(copy.delete());
        delete(list.getRootView(), "Are you sure you want to delete this photo?");
        assertEquals("Item not found", ShadowToast.getTextOfLatestToast());
        // A failed delete leaves the row listed.
        assertEquals(Collections.singletonList(copy.getPath()), rows(list));
    }
}
