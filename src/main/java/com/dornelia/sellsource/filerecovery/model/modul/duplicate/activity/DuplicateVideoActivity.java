/*
 * Lists videos whose file title and size match a later video, and deletes the checked ones from
 * disk after a confirmation dialog. onCreate builds the list in three steps: it gathers every
 * video from the albums in MainActivity.mAlbumVideo, wraps each one unchecked, then runs a
 * pairwise scan that fills mAlbumVideoDuplicates. That same list feeds the adapter, the delete
 * button's selection and deleteItem's removals. Back and the toolbar arrow both return RESULT_OK
 * with an empty "type" extra.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.sellsource.filerecovery.R;
import com.dornelia.sellsource.filerecovery.interfaces.ItemClickListener;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.adapter.DuplicateVideoAdapter;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.VideoModelDuplicates;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryvideo.Model.AlbumVideo;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryvideo.Model.VideoModel;
import com.dornelia.sellsource.filerecovery.ui.activity.MainActivity;
import com.dornelia.sellsource.filerecovery.utilts.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DuplicateVideoActivity extends AppCompatActivity implements ItemClickListener {

    private List<String> dataList;
    private RecyclerView recyclerView;
    private DuplicateVideoAdapter duplicateVideoAdapter;
    Toolbar toolbar;
    LinearLayout btn_Delete;
    private ArrayList<AlbumVideo> mAlbumVideo = new ArrayList<>();
    private ArrayList<VideoModel> mAllVideo = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_video);
        initView();
        // Takes the albums MainActivity holds when this screen is created; the loop below only
        // reads them.
        mAlbumVideo = MainActivity.mAlbumVideo;
        for (AlbumVideo albumVideo : mAlbumVideo) {
            mAllVideo.addAll(albumVideo.getListVideo());
        }
        // Each wrapper is created with its check flag false, so no video counts as selected until
        // one is checked.
        for (VideoModel videoModel : mAllVideo) {
            String name= Utils.getFileTitle(videoModel.getPathVideo());
            mAlbumVideoDuplicatesWithName.add(new VideoModelDuplicates(
                    videoModel.getPathVideo(),
                    name,
                    videoModel.getLastModified(),
                    videoModel.getSizeVideo(),
                    false
            ));
        }

        // Same name and same size count as a duplicate
        for (int i = 0; i < mAlbumVideoDuplicatesWithName.size()-1; i++) {
            // Each pair is compared at most once, with j after i. With 1,000 videos that is up to
            // 499,500 comparisons on the main thread.
            for (int j = i + 1; j < mAlbumVideoDuplicatesWithName.size(); j++) {
                // Example: videos X, Y and Z, all the same title and 5,000 bytes, first match as
                // (X,Y) and (Y,Z), so X and Y are listed and Z is not. A video that matches only
                // an earlier one is never listed.
                if (mAlbumVideoDuplicatesWithName.get(i).getName().equals(mAlbumVideoDuplicatesWithName.get(j).getName()) &&
                        mAlbumVideoDuplicatesWithName.get(i).getSize() == mAlbumVideoDuplicatesWithName.get(j).getSize()) {
                    System.out.println("Duplicate item: " + mAlbumVideoDuplicatesWithName.get(i).getName());
                    // Only the earlier item of a matching pair is added, once, never item j.
                    mAlbumVideoDuplicates.add(mAlbumVideoDuplicatesWithName.get(i));
                    break;
                }
            }
        }
        // The adapter is built from mAlbumVideoDuplicates, the list deleteItem later shrinks
        // before calling notifyDataSetChanged on this adapter.
        recyclerView = findViewById(R.id.rv_duplicate);
        duplicateVideoAdapter = new DuplicateVideoAdapter(mAlbumVideoDuplicates, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(duplicateVideoAdapter);

    }

    /**
     * The click handler reads mAlbumVideoDuplicates only when tapped, so it sees the list filled
     * later in onCreate.
     */
    public void initView() {
        toolbar = findViewById(R.id.toolbar_Video);
        toolbar.setTitle("Duplicate Videos");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_white);
        btn_Delete = findViewById(R.id.btn_Delete);
        btn_Delete.setOnClickListener(v -> {
            List<VideoModelDuplicates> selectedItems = new ArrayList<>();
            for (VideoModelDuplicates video : mAlbumVideoDuplicates) {
                if (video.isCheck()) {
                    selectedItems.add(video);
                }
            }
            if (!selectedItems.isEmpty()) {
                showDeleteConfirmationDialog(selectedItems);
            } else {
                Toast.makeText(this, "No item selected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow reuses onBackPressed so the caller gets the same result either way; the
        // call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Row clicks do nothing here; deletion depends on each item's check flag.
     */
    @Override
    public void onClick(Integer pos) {

    }
    /**
     * The result is set before super.onBackPressed so it is in place when the activity finishes.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("type", "");
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
        finish();
    }
    /**
     * These initializers run when the activity is constructed, before onCreate, so both lists
     * exist even though they are declared after the methods that use them.
     */
    private ArrayList<VideoModelDuplicates> mAlbumVideoDuplicates = new ArrayList<>();
    private ArrayList<VideoModelDuplicates> mAlbumVideoDuplicatesWithName = new ArrayList<>();
    /**
     * File.delete must succeed before the item leaves the shown list and the adapter refreshes;
     * otherwise a toast appears and the item stays visible.
     */
    private void deleteItem(VideoModelDuplicates item) {
        File file = new File(item.getPath());
        if (file.exists()) {
            if (file.delete()) {
                mAlbumVideoDuplicates.remove(item);
                duplicateVideoAdapter.notifyDataSetChanged(); // Update RecyclerView
            } else {
                Toast.makeText(this, "Failed to delete item", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Item not found", Toast.LENGTH_SHORT).show();
        }
    }

    // Show confirmation dialog and delete the item if confirmed
    private void showDeleteConfirmationDialog(List<VideoModelDuplicates> deletePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure you want to delete this video?");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletes go one by one from the separate selected list, so removals from
                // mAlbumVideoDuplicates don't affect this loop and one failure doesn't stop the
                // rest.
                for (VideoModelDuplicates item : deletePath) {
                    deleteItem(item);
                }
            }
        });
        // Cancel has no listener, so the dialog just closes and nothing is deleted.
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }
}
