/*
 * Lists photos that share a name and size across the albums MainActivity has scanned, and deletes
 * the checked ones after confirmation. onCreateView only inflates the layout and wires the delete
 * button. onViewCreated flattens all albums into mAllPhoto, wraps each photo with its title, and
 * keeps each wrapper that has a later match in mAlbumPhotoDuplicates. That list is shared by the
 * adapter, the delete button and deleteItem, and the adapter is told after each removal so the
 * screen follows it.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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

public class PictureFragment extends Fragment implements ItemClickListener {
    RecyclerView recyclerView;
    ImageView iv_thumbnail;
    DuplicatePhotoAdapter duplicatePhotoAdapter;
    /**
     * Replaced in onViewCreated by MainActivity's static album list; both then name the same list
     * object.
     */
    ArrayList<AlbumPhoto> mAlbumPhoto = new ArrayList<>();
    ArrayList<PhotoModel> mAllPhoto = new ArrayList<>();


    /**
     * The rows on screen; the adapter, the delete button and deleteItem all work on this list.
     */
    ArrayList<PhotoModelDuplicates> mAlbumPhotoDuplicates = new ArrayList<>();
    /**
     * One wrapper per photo, in the same order as mAllPhoto, rebuilt on each onViewCreated.
     */
    ArrayList<PhotoModelDuplicates> mAlbumPhotoDuplicatesWithName = new ArrayList<>();

    List<String> dataList;
    LinearLayout btn_Delete;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture, container, false);
        btn_Delete = view.findViewById(R.id.btn_Delete);
        onClicks();
        return view;
    }

    private void onClicks() {
        // Checked items are gathered when clicked, from the list onViewCreated built; with none
        // checked, a toast shows instead of the dialog.
        btn_Delete.setOnClickListener(v -> {
            List<PhotoModelDuplicates> deletePath = new ArrayList<>();
            for (PhotoModelDuplicates item : mAlbumPhotoDuplicates) {
                if (item.isCheck()) {
                    deletePath.add(item);
                }
            }
            if (!deletePath.isEmpty()) {
                showDeleteConfirmationDialog(deletePath);
            } else {
                Toast.makeText(requireActivity(), "No item selected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view made again on this fragment starts from empty lists; the album list itself is
        // MainActivity's and is left as scanned.
        mAllPhoto.clear();
        mAlbumPhotoDuplicatesWithName.clear();
        mAlbumPhotoDuplicates.clear();
        mAlbumPhoto = MainActivity.mAlbumPhoto;
        for (AlbumPhoto allPhoto : mAlbumPhoto){
            mAllPhoto.addAll(allPhoto.getListPhoto());
        }

        for (PhotoModel item: mAllPhoto) {
            String title = Utils.getFileTitle(item.getPath());
            // Every wrapper is built with false as its last argument; the delete button only takes
            // items whose isCheck is true.
            mAlbumPhotoDuplicatesWithName.add(new PhotoModelDuplicates(item.getPath(), title, item.getLastModified(), item.getSize(), false));
        }


        // An item counts as a duplicate when a later item has the same name and size
        for (int i = 0; i < mAlbumPhotoDuplicatesWithName.size() - 1; i++) {
            // Up to n(n-1)/2 comparisons for n photos; 0 or 1 photo skips the loop. Because of the
            // break each item is added at most once, and the last of a group never is: equal name
            // and size at positions 1, 4 and 7 list items 1 and 4 only.
            for (int j = i + 1; j < mAlbumPhotoDuplicatesWithName.size(); j++) {
                if (mAlbumPhotoDuplicatesWithName.get(i).getName().equals(mAlbumPhotoDuplicatesWithName.get(j).getName()) && mAlbumPhotoDuplicatesWithName.get(i).getSize() == mAlbumPhotoDuplicatesWithName.get(j).getSize()) {
                    System.out.println("Duplicate item: " + mAlbumPhotoDuplicatesWithName.get(i).getName());
                    mAlbumPhotoDuplicates.add(mAlbumPhotoDuplicatesWithName.get(i));
                    break;
                }
            }
        }

        // Looked up here rather than in onCreateView; it must be set before the adapter and layout
        // manager below.
        recyclerView = view.findViewById(R.id.rv_duplicate);
        duplicatePhotoAdapter = new DuplicatePhotoAdapter(mAlbumPhotoDuplicates, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(duplicatePhotoAdapter);
    }

    @Override
    public void onClick(Integer position) {

    }

    private void deleteItem(PhotoModelDuplicates item) {


        // MainActivity's album lists are not changed here, only the file on disk and the shown
        // list.
        File file = new File(item.getPath());
        if (file.exists()) {
            boolean deleted = file.delete();
            if (deleted) {
                // Removes the first equal element, then redraws the whole list; with three checked
                // photos that is three full redraws.
                mAlbumPhotoDuplicates.remove(item);
                duplicatePhotoAdapter.notifyDataSetChanged();
            } else {
                // Each failing file gets its own toast and keeps its row.
                Toast.makeText(requireActivity(), "Failed to delete item", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireActivity(), "Item not found", Toast.LENGTH_SHORT).show();
        }

    }

    private void showDeleteConfirmationDialog(List<PhotoModelDuplicates> deletePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure you want to delete this photo?");
        // Deletion runs only on this button; Cancel's null listener just closes the dialog.
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // deletePath is a separate list, so removals from mAlbumPhotoDuplicates inside
                // deleteItem do not disturb this loop.
                for (PhotoModelDuplicates item : deletePath) {
                    deleteItem(item);
                }

            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

}
