/*
 * Finds photos that share a file title and size with a later photo, lists them, and deletes the
 * checked ones from disk after confirmation. onCreate flattens the albums in
 * MainActivity.mAlbumPhoto into one list and wraps each photo in an unchecked
 * PhotoModelDuplicates. It then scans pairs to fill mAlbumPhotoDuplicates, the list that the
 * adapter, the delete button and deleteItem all work on. Leaving by the back key or the toolbar
 * arrow returns RESULT_OK with an empty "type" extra.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.sellsource.filerecovery.R;
import com.dornelia.sellsource.filerecovery.interfaces.ItemClickListener;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.adapter.DuplicatePhotoAdapter;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.PhotoModelDuplicates;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryphoto.Model.AlbumPhoto;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryphoto.Model.PhotoModel;
import com.dornelia.sellsource.filerecovery.ui.activity.MainActivity;
import com.dornelia.sellsource.filerecovery.utilts.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DuplicatePhotoActivity extends AppCompatActivity implements ItemClickListener {

    private ImageView iv_thumbnail;
    private List<String> dataList;
    private RecyclerView recyclerView;
    private DuplicatePhotoAdapter duplicatePhotoAdapter;
    Toolbar toolbar;
    LinearLayout btn_Delete;
    private ArrayList<AlbumPhoto> mAlbumPhoto = new ArrayList<>();
    private ArrayList<PhotoModel> mAllPhoto = new ArrayList<>();
    private ArrayList<PhotoModelDuplicates> mAlbumPhotoDuplicates = new ArrayList<>();
    private ArrayList<PhotoModelDuplicates> mAlbumPhotoDuplicatesWithName = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_photo);
        initView();
        // The field now refers to the list MainActivity holds at this moment, so albums added to
        // it later don't reach this screen.
        mAlbumPhoto = MainActivity.mAlbumPhoto;
        for (AlbumPhoto albumPhoto : mAlbumPhoto) {
            mAllPhoto.addAll(albumPhoto.getListPhoto());
        }
        // Every wrapper starts with its check flag false, so pressing delete before anything is
        // checked only shows the "No item selected" toast.
        for (PhotoModel photoModel : mAllPhoto) {
            String name= Utils.getFileTitle(photoModel.getPath());
            mAlbumPhotoDuplicatesWithName.add(new PhotoModelDuplicates(
                    photoModel.getPath(),
                    name,
                    photoModel.getLastModified(),
                    photoModel.getSize(),
                    false
            ));
        }

        // Same name and same size count as a duplicate
        for (int i = 0; i < mAlbumPhotoDuplicatesWithName.size()-1; i++) {
            // Each pair is compared at most once, with j always after i. This grows quadratically:
            // 1,000 photos take up to 499,500 comparisons on the main thread.
            for (int j = i + 1; j < mAlbumPhotoDuplicatesWithName.size(); j++) {
                // Example: photos A, B and C with equal title and size first match as (A,B) and
                // (B,C), so A and B are listed and C is not. With zero or one photos, size()-1 is
                // at most 0 and the scan is skipped.
                if (mAlbumPhotoDuplicatesWithName.get(i).getName().equals(mAlbumPhotoDuplicatesWithName.get(j).getName()) &&
                        mAlbumPhotoDuplicatesWithName.get(i).getSize() == mAlbumPhotoDuplicatesWithName.get(j).getSize()) {
                    System.out.println("Duplicate item: " + mAlbumPhotoDuplicatesWithName.get(i).getName());
                    // Only the earlier item of a matching pair is added, once, never item j.
                    mAlbumPhotoDuplicates.add(mAlbumPhotoDuplicatesWithName.get(i));
                    break;
                }
            }
        }
        recyclerView = findViewById(R.id.rv_duplicate);
        duplicatePhotoAdapter = new DuplicatePhotoAdapter(mAlbumPhotoDuplicates, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(duplicatePhotoAdapter);

    }

    /**
     * Must run after setContentView because it looks up the toolbar and button from that layout.
     * getSupportActionBar returns the toolbar only because setSupportActionBar ran just before.
     */
    public void initView() {
        toolbar = findViewById(R.id.toolbar_Video);
        toolbar.setTitle("Duplicate Photos");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_white);
        btn_Delete= findViewById(R.id.btn_Delete);
        // Checked items are gathered at tap time, so the handler sees the list as it stands after
        // onCreate and after any earlier deletions.
        btn_Delete.setOnClickListener(v -> {
            List<PhotoModelDuplicates> selectedItems = new ArrayList<>();
            for (PhotoModelDuplicates photo : mAlbumPhotoDuplicates) {
                if (photo.isCheck()) {
                    selectedItems.add(photo);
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
        // The arrow goes through onBackPressed so it sets the same result as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Row clicks lead to no action here; the delete button reads each item's check flag instead.
     */
    @Override
    public void onClick(Integer pos) {

    }
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("type", "");
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
        finish();
    }
    /**
     * The item leaves the shown list only when File.delete succeeds; a missing file or failed
     * delete keeps it listed and shows a toast. mAlbumPhotoDuplicatesWithName keeps the item
     * either way.
     */
    private void deleteItem(PhotoModelDuplicates item) {
        File file = new File(item.getPath());
        if (file.exists()) {
            if (file.delete()) {
                mAlbumPhotoDuplicates.remove(item);
                duplicatePhotoAdapter.notifyDataSetChanged(); // Update RecyclerView
            } else {
                Toast.makeText(this, "Failed to delete item", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Item not found", Toast.LENGTH_SHORT).show();
        }
    }

    // Show confirmation dialog and delete the item if confirmed
    private void showDeleteConfirmationDialog(List<PhotoModelDuplicates> deletePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure you want to delete this photo?");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // deletePath is the separate selectedItems list, so deleteItem removing entries
                // from mAlbumPhotoDuplicates doesn't disturb this loop. Each item succeeds or
                // fails on its own.
                for (PhotoModelDuplicates item : deletePath) {
                    deleteItem(item);
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

}
