/*
 * Lists video files that share a name and size across the albums MainActivity has scanned, and
 * deletes the checked ones after the user confirms. onCreateView inflates the layout, finds the
 * list and the delete button, and wires the button. onViewCreated flattens every album into
 * mAllVideo, wraps each video with its title, and keeps those with a later match in
 * mAlbumVideoDuplicates. That list is shown by the adapter, read by the button and edited by
 * deleteItem, which notifies the adapter after each removal.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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

public class VideoFragment extends Fragment implements ItemClickListener {
    private RecyclerView recyclerView;
    Toolbar toolbar;
    private DuplicateVideoAdapter duplicateVideoAdapter;
    private List<String> dataList;
    /**
     * Points at MainActivity's static album list after onViewCreated runs, so both share one list
     * object.
     */
    private ArrayList<AlbumVideo> mAlbumVideo = new ArrayList<>();
    /**
     * Every video of every album, in album order, rebuilt on each onViewCreated.
     */
    private ArrayList<VideoModel> mAllVideo = new ArrayList<>();
    /**
     * The rows on screen; shared by the adapter, the delete button and deleteItem.
     */
    private ArrayList<VideoModelDuplicates> mAlbumVideoDuplicates = new ArrayList<>();
    /**
     * One wrapper per video, in the same order as mAllVideo; the duplicate scan compares pairs
     * within this list.
     */
    private ArrayList<VideoModelDuplicates> mAlbumVideoDuplicatesWithName = new ArrayList<>();
    LinearLayout btn_Delete;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        recyclerView = view.findViewById(R.id.rv_duplicate);
        btn_Delete = view.findViewById(R.id.btn_Delete);
        onClicks();
        return view;
    }

    private void onClicks() {
        // The listener reads mAlbumVideoDuplicates when clicked, after onViewCreated has filled it.
        // Only checked items go to the dialog. With none checked, a toast is shown instead.
        btn_Delete.setOnClickListener(v -> {
            List<VideoModelDuplicates> deletePath = new ArrayList<>();
            for (VideoModelDuplicates item : mAlbumVideoDuplicates) {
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
        mAllVideo.clear();
        mAlbumVideoDuplicatesWithName.clear();
        mAlbumVideoDuplicates.clear();
        mAlbumVideo = MainActivity.mAlbumVideo;
        for (AlbumVideo album : mAlbumVideo) {
            mAllVideo.addAll(album.getListVideo());
        }

        for (VideoModel item : mAllVideo) {
            String title = Utils.getFileTitle(item.getPathVideo());
            // The title from Utils.getFileTitle becomes the name compared in the scan below; every
            // wrapper gets false as its last argument.
            mAlbumVideoDuplicatesWithName.add(new VideoModelDuplicates(item.getPathVideo(), title, item.getLastModified(), item.getSizeVideo(), false));
        }

        // An item counts as a duplicate when a later item has the same name and size
        for (int i = 0; i < mAlbumVideoDuplicatesWithName.size() - 1; i++) {
            // n videos take up to n(n-1)/2 comparisons, and 0 or 1 video skips the loop. The break
            // adds each item at most once, and the last copy of a group is never added: equal name
            // and size at positions 0, 3 and 6 list items 0 and 3, not 6.
            for (int j = i + 1; j < mAlbumVideoDuplicatesWithName.size(); j++) {
                if (mAlbumVideoDuplicatesWithName.get(i).getName().equals(mAlbumVideoDuplicatesWithName.get(j).getName()) && mAlbumVideoDuplicatesWithName.get(i).getSize() == mAlbumVideoDuplicatesWithName.get(j).getSize()) {
                    System.out.println("Duplicate item: " + mAlbumVideoDuplicatesWithName.get(i).getName());
                    mAlbumVideoDuplicates.add(mAlbumVideoDuplicatesWithName.get(i));
                    break;
                }
            }
        }

        // The adapter is given the same list object that deleteItem later removes from.
        duplicateVideoAdapter = new DuplicateVideoAdapter(mAlbumVideoDuplicates, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(duplicateVideoAdapter);
    }

    @Override
    public void onClick(Integer position) {

    }

    private void deleteItem(VideoModelDuplicates item) {
        // Only the file on disk and mAlbumVideoDuplicates change here; MainActivity's album lists
        // stay as they are.
        File file = new File(item.getPath());
        if (file.exists()) {
            boolean deleted = file.delete();
            if (deleted) {
                // remove(Object) takes out the first equal element; the whole list is redrawn
                // after each deleted file.
                mAlbumVideoDuplicates.remove(item);
                duplicateVideoAdapter.notifyDataSetChanged();
            } else {
                // A toast per failing file, and that item keeps its row.
                Toast.makeText(requireActivity(), "Failed to delete item", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireActivity(), "Item not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDeleteConfirmationDialog(List<VideoModelDuplicates> deletePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure you want to delete this Video?");
        // The files are removed only through this positive button.
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // deletePath is separate from mAlbumVideoDuplicates, so deleteItem can remove from
                // the latter while this loop runs.
                for (VideoModelDuplicates item : deletePath) {
                    deleteItem(item);
                }

            }
        });
        // A null listener means Cancel just closes the dialog and nothing is deleted.
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }
}
