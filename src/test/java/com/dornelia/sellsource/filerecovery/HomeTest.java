/*
 * Checks the home screen under Robolectric: the application is the ads library's AdsApplication,
 * the Duplicate card is shown with its label, and the generated view binding rejects a layout that
 * lacks a required view.
 */
package com.dornelia.sellsource.filerecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ads.control.AdsApplication;
import com.dornelia.sellsource.filerecovery.databinding.TestBinding;
import com.dornelia.sellsource.filerecovery.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startsOnTheHomeScreenWithItsCards() {
        MainActivity activity = Screens.home();
        assertTrue(activity.getApplication() instanceof AdsApplication);
        // android.R.id.content holds the layout given to setContentView, and its first child is
        // the binding's root, which bind reads again.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TestBinding binding = TestBinding.bind(root);
        assertTrue(binding.cvDuplicate.isShown());
        // The label is reached by position, second child of the card's first child, so rearranging
        // the card breaks this lookup.
        TextView word = (TextView) ((ViewGroup) binding.cvDuplicate.getChildAt(0)).getChildAt(1);
        assertEquals("Duplicate", word.getText().toString());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        TestBinding binding = TestBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ((ViewGroup) binding.tvNumber.getParent()).removeView(binding.tvNumber);
        // The removed tvNumber makes bind throw, and its message names the full resource id of the
        // missing view.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> TestBinding.bind(binding.getRoot()));
        assertEquals("Missing required view with ID: com.dornelia.sellsource.filerecovery:id/tvNumber",
                missing.getMessage());
    }
}
