package com.dornelia.sellsource.filerecovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.sellsource.filerecovery.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user does: files on storage, taps from MainActivity on, rows on screen. */
class Screens {
    static File write(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the Duplicate card and returns the choice screen that MainActivity started. */
    static Activity chooser(MainActivity main) {
        main.findViewById(R.id.cvDuplicate).performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    /** Hands the finished screen's result back to MainActivity and starts what it opens, or null. */
    static Activity returnTo(MainActivity main, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(main).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** From the home screen: Duplicate card, tick the box, Scan; returns the screen it opens. */
    static Activity open(int box) {
        MainActivity main = home();
        Activity chooser = chooser(main);
        chooser.findViewById(box).performClick();
        chooser.findViewById(R.id.btn_Scan).performClick();
        return returnTo(main, chooser);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The paths that the list's rows show, in order. */
    static List<String> rows(RecyclerView list) {
        idle();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            paths.add(((TextView) list.getChildAt(i).findViewById(R.id.tvPath)).getText().toString());
        }
        return paths;
    }

    /** Taps the tick box of the row that shows this file. */
    static void tick(RecyclerView list, File file, int box) {
        int row = rows(list).indexOf(file.getPath());
        CheckBox check = list.getChildAt(row).findViewById(box);
        check.setPressed(true);
        check.performClick();
    }

    /** Taps Delete, checks what the dialog asks and confirms. */
    static void delete(View screen, String question) {
        screen.findViewById(R.id.btn_Delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
