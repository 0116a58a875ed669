/*
 * Builds the full-scan duplicate screen: a toolbar with an Up arrow, five tabs and one fragment
 * container. onCreate connects each tab to show, which swaps a freshly built fragment into the
 * container, and then shows the mixed list first. Fragments are never put on the back stack. Back
 * and Up therefore leave the activity rather than step through earlier tabs.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dornelia.sellsource.filerecovery.R;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.fragment.AllFragment;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.fragment.AudioFragment;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.fragment.DocumentFragment;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.fragment.PictureFragment;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.fragment.VideoFragment;

/**
 * Full scan: opens on the mixed list of AllFragment, and each tab shows a new fragment for one kind
 * in place of the one shown.
 */
public class DuplicateFullScanActivity extends AppCompatActivity {
    /**
     * Set as the support action bar in onCreate, so a tap on its Up arrow arrives at
     * onOptionsItemSelected as android.R.id.home.
     */
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_full_scan);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Full Scan");
        // The getSupportActionBar calls below act on this toolbar only because it was made the
        // action bar first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_white);
        findViewById(R.id.tabAll).setOnClickListener(v -> show(new AllFragment()));
        findViewById(R.id.tabPhotos).setOnClickListener(v -> show(new PictureFragment()));
        findViewById(R.id.tabAudios).setOnClickListener(v -> show(new AudioFragment()));
        findViewById(R.id.tabVideos).setOnClickListener(v -> show(new VideoFragment()));
        findViewById(R.id.tabDocuments).setOnClickListener(v -> show(new DocumentFragment()));
        // This first list is built here; tapping the All tab later builds another AllFragment
        // rather than reusing this one.
        show(new AllFragment());
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment is in the container and adds this one. commit runs
        // later on the main looper, so the new view exists only after that, which is why the tests
        // idle after a tab click.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like Back and finishes this activity; the item still goes to the
        // superclass, whose answer is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
