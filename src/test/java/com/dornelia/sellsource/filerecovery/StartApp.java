/*
 * Starts MainActivity through Screens.home and prints the screen as a tree: one line per visible
 * view under the content frame, with its class, resource entry name and any text, indented two
 * spaces per level.
 */
package com.dornelia.sellsource.filerecovery;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does and prints what the screen shows; not part of the test
 * suite (see README): mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Activity activity = Screens.home();
        System.out.println(activity.getClass().getSimpleName() + ", title \"" + activity.getTitle() + "\":");
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are both skipped together with all their children, so the
        // output lists only what can be seen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print no name; the entry name is the bare resource name, without
        // package or type.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Button and other TextView subclasses also print their text.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
