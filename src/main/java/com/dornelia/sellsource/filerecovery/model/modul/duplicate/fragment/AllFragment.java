/*
 * Builds one mixed list of likely duplicate audio, photo, video and document files from the albums
 * MainActivity holds, shows it in a RecyclerView, and deletes the files the user ticks. Each time
 * the view is created, onViewCreated flattens each type's albums and pairs every path with its
 * title. It keeps the entries whose title and size match a later entry, then copies the four
 * results into fullScanModelDuplicates and shuffles it. The adapter and the delete button share
 * that one list: onClick(pos) flips an entry's check flag, the button gathers the flagged entries,
 * and after a confirmation dialog each file is removed from disk and from the list.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.sellsource.filerecovery.R;
import com.dornelia.sellsource.filerecovery.interfaces.ItemClickListener;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.adapter.DuplicateDocumentAdapter;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.adapter.DuplicateFullScanAdapter;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.AudioModelDuplicates;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.DocumentModelDuplicates;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.FullScanModelDuplicates;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.PhotoModelDuplicates;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.VideoModelDuplicates;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model.AlbumAudio;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model.AudioModel;
import com.dornelia.sellsource.filerecovery.model.modul.recoverydocument.Model.AlbumDocument;
import com.dornelia.sellsource.filerecovery.model.modul.recoverydocument.Model.DocumentModel;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryphoto.Model.AlbumPhoto;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryphoto.Model.PhotoModel;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryvideo.Model.AlbumVideo;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryvideo.Model.VideoModel;
import com.dornelia.sellsource.filerecovery.ui.activity.MainActivity;
import com.dornelia.sellsource.filerecovery.utilts.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Passed as the ItemClickListener to DuplicateFullScanAdapter, so taps in the list arrive at
 * onClick(pos).
 */
public class AllFragment extends Fragment implements ItemClickListener {

    RecyclerView recyclerView;
    LinearLayout btn_Delete;

    DuplicateFullScanAdapter fullScanDuplicatesAdapter;

    /**
     * The only list the adapter, the toggle and the delete flow use; onViewCreated clears and
     * refills it, so its order and contents last until the view is made again.
     */
    ArrayList<FullScanModelDuplicates> fullScanModelDuplicates = new ArrayList<>();

    /**
     * Each type keeps four lists: its album list read from MainActivity, every file of those
     * albums in album order, one entry per file with its title, and the entries kept as
     * duplicates. The same shape repeats for photos, videos and documents below.
     */
    ArrayList<AlbumAudio> mAlbumAudio = new ArrayList<>();
    ArrayList<AudioModel> mAllAudios = new ArrayList<>();
    ArrayList<AudioModelDuplicates> mAlbumAudioDuplicates = new ArrayList<>();
    ArrayList<AudioModelDuplicates> mAlbumAudioDuplicatesWithName = new ArrayList<>();


    ArrayList<AlbumPhoto> mAlbumPhoto = new ArrayList<>();
    ArrayList<PhotoModel> mAllPhoto = new ArrayList<>();
    ArrayList<PhotoModelDuplicates> mAlbumPhotoDuplicates = new ArrayList<>();
    ArrayList<PhotoModelDuplicates> mAlbumPhotoDuplicatesWithName = new ArrayList<>();

    private ArrayList<AlbumVideo> mAlbumVideo = new ArrayList<>();
    private ArrayList<VideoModel> mAllVideo = new ArrayList<>();
    private ArrayList<VideoModelDuplicates> mAlbumVideoDuplicates = new ArrayList<>();
    private ArrayList<VideoModelDuplicates> mAlbumVideoDuplicatesWithName = new ArrayList<>();

    private ArrayList<AlbumDocument> mAlbumDocument = new ArrayList<>();
    private ArrayList<DocumentModel> mAllDocument = new ArrayList<>();
    private ArrayList<DocumentModelDuplicates> mAlbumDocumentDuplicates = new ArrayList<>();
    private ArrayList<DocumentModelDuplicates> mAlbumDocumentDuplicatesWithName = new ArrayList<>();
    private DuplicateDocumentAdapter duplicateDocumentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both fragments here inflate fragment_all, which must contain rv_duplicate and
        // btn_Delete; if either is missing, findViewById returns null and the calls that use it
        // throw.
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        recyclerView = view.findViewById(R.id.rv_duplicate);
        btn_Delete = view.findViewById(R.id.btn_Delete);

        // The listener is set before any data exists, but it reads fullScanModelDuplicates only
        // when tapped, so it sees the list that onViewCreated fills later.
        onClicks();
        return view;
    }

    private void onClicks() {
        btn_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ticked entries go into a separate list so that deleteItem can remove them
                // from fullScanModelDuplicates while the dialog loop walks this list, without a
                // ConcurrentModificationException.
                List<FullScanModelDuplicates> deletePath = new ArrayList<>();

                for (FullScanModelDuplicates item : fullScanModelDuplicates){
                    if (item.isCheck()){
                        deletePath.add(item);
                    }
                }

                if (deletePath.size() > 0){
                    showDeleteConfirmationDialog(deletePath);
                } else {
                    Toast.makeText(requireActivity(),"No item selected",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view made again on this fragment starts from empty lists; the album list itself is
        // MainActivity's and is left as scanned.
        mAllAudios.clear();
        mAlbumAudioDuplicatesWithName.clear();
        mAlbumAudioDuplicates.clear();
        // The field now refers to MainActivity's static list itself; if that static is null, the
        // for-each below throws a NullPointerException.
        mAlbumAudio = MainActivity.mAlbumAudio;
        for (AlbumAudio album : mAlbumAudio) {
            // Example: albums with 3 and 2 files give mAllAudios 5 entries, with the first album's
            // files first.
            mAllAudios.addAll(album.getListAudio());
        }
        for (AudioModel item : mAllAudios) {
            String fileName = Utils.getFileTitle(item.getPath());
            // Every entry starts unchecked, and that flag is carried into the mixed list below.
            mAlbumAudioDuplicatesWithName.add(new AudioModelDuplicates(item.getPath(), fileName, item.getLastModified(), item.getSize(), false));
        }
        // Two entries match when their Utils.getFileTitle titles are equal and their sizes compare
        // equal with ==; paths and dates are ignored. Only the entry at i is added, so the last
        // entry of a matching group is never listed. Example: titles "a", "b", "a" with sizes 100,
        // 50, 100 list only position 0. Each entry is listed once, at its first later match.
        // Every pair is compared at most once, n*(n-1)/2 times, so 1000 files take up to 499500
        // comparisons.
        for (int i = 0; i < mAlbumAudioDuplicatesWithName.size() - 1; i++) {
            for (int j = i + 1; j < mAlbumAudioDuplicatesWithName.size(); j++) {
                if (mAlbumAudioDuplicatesWithName.get(i).getName().equals(mAlbumAudioDuplicatesWithName.get(j).getName()) && (mAlbumAudioDuplicatesWithName.get(i).getSize() == mAlbumAudioDuplicatesWithName.get(j).getSize())) {
                    // Prints one line to standard output for each listed entry, not for each
                    // matching pair.
                    System.out.println("Duplicate item: " + mAlbumAudioDuplicatesWithName.get(i).getName());
                    mAlbumAudioDuplicates.add(mAlbumAudioDuplicatesWithName.get(i));
                    break;
                }
            }
        }


        mAllPhoto.clear();
        mAlbumPhotoDuplicatesWithName.clear();
        mAlbumPhotoDuplicates.clear();
        mAlbumPhoto = MainActivity.mAlbumPhoto;
        for (AlbumPhoto photo : mAlbumPhoto) {
            mAllPhoto.addAll(photo.getListPhoto());
        }
        for (PhotoModel item : mAllPhoto) {
            String nameWithoutExt = Utils.getFileTitle(item.getPath());
            mAlbumPhotoDuplicatesWithName.add(new PhotoModelDuplicates(item.getPath(), nameWithoutExt, item.getLastModified(), item.getSize(), false));
        }

        // Photos follow the same title-and-size rule as the audio pass. With zero or one photo,
        // the bound size() - 1 is -1 or 0, so nothing is compared and no photo is listed.
        for (int i = 0; i < mAlbumPhotoDuplicatesWithName.size() - 1; i++) {
            for (int j = i + 1; j < mAlbumPhotoDuplicatesWithName.size(); j++) {
                if (mAlbumPhotoDuplicatesWithName.get(i).getName().equals(mAlbumPhotoDuplicatesWithName.get(j).getName()) && (mAlbumPhotoDuplicatesWithName.get(i).getSize() == mAlbumPhotoDuplicatesWithName.get(j).getSize())) {
                    System.out.println("Duplicate item: " + mAlbumPhotoDuplicatesWithName.get(i).getName());
                    mAlbumPhotoDuplicates.add(mAlbumPhotoDuplicatesWithName.get(i));
                    break;
                }
            }
        }

        mAllVideo.clear();
        mAlbumVideoDuplicatesWithName.clear();
        mAlbumVideoDuplicates.clear();
        mAlbumVideo = MainActivity.mAlbumVideo;
        for (AlbumVideo album : mAlbumVideo) {
            mAllVideo.addAll(album.getListVideo());
        }
        for (VideoModel item : mAllVideo) {
            // The video model gives its path and size through getPathVideo and getSizeVideo; the
            // duplicate entry stores them under the common getPath and getSize names that the
            // merge below reads.
            String nameWithoutExt = Utils.getFileTitle(item.getPathVideo());
            mAlbumVideoDuplicatesWithName.add(new VideoModelDuplicates(item.getPathVideo(), nameWithoutExt, item.getLastModified(), item.getSizeVideo(), false));
        }

        for (int i = 0; i < mAlbumVideoDuplicatesWithName.size() - 1; i++) {
            for (int j = i + 1; j < mAlbumVideoDuplicatesWithName.size(); j++) {
                if (mAlbumVideoDuplicatesWithName.get(i).getName().equals(mAlbumVideoDuplicatesWithName.get(j).getName()) && (mAlbumVideoDuplicatesWithName.get(i).getSize() == mAlbumVideoDuplicatesWithName.get(j).getSize())) {
                    System.out.println("Duplicate item: " + mAlbumVideoDuplicatesWithName.get(i).getName());
                    mAlbumVideoDuplicates.add(mAlbumVideoDuplicatesWithName.get(i));
                    break;
                }
            }
        }


        mAllDocument.clear();
        mAlbumDocumentDuplicatesWithName.clear();
        mAlbumDocumentDuplicates.clear();
        mAlbumDocument = MainActivity.mAlbumDocument;
        for (AlbumDocument album : mAlbumDocument) {
            mAllDocument.addAll(album.getListDocument());
        }
        for (DocumentModel item : mAllDocument) {
            String nameWithoutExt = Utils.getFileTitle(item.getPathDocument());
            // Documents use getPathDocument and getSizeDocument in the same way.
            mAlbumDocumentDuplicatesWithName.add(new DocumentModelDuplicates(item.getPathDocument(), nameWithoutExt, item.getLastModified(), item.getSizeDocument(), false));
        }

        for (int i = 0; i < mAlbumDocumentDuplicatesWithName.size() - 1; i++) {
            for (int j = i + 1; j < mAlbumDocumentDuplicatesWithName.size(); j++) {
                if (mAlbumDocumentDuplicatesWithName.get(i).getName().equals(mAlbumDocumentDuplicatesWithName.get(j).getName()) && (mAlbumDocumentDuplicatesWithName.get(i).getSize() == mAlbumDocumentDuplicatesWithName.get(j).getSize())) {
                    System.out.println("Duplicate item: " + mAlbumDocumentDuplicatesWithName.get(i).getName());
                    mAlbumDocumentDuplicates.add(mAlbumDocumentDuplicatesWithName.get(i));
                    break;
                }
            }
        }

        // Cleared first so that a view made again does not append a second copy of every entry.
        fullScanModelDuplicates.clear();
        // New FullScanModelDuplicates objects are made here, so ticking an entry changes only the
        // mixed list, not the per-type entries. Example: 2 audio, 1 photo, 0 video and 3 document
        // duplicates give 6 entries.
        for (int i = 0; i < mAlbumAudioDuplicates.size(); i++){
            AudioModelDuplicates model = mAlbumAudioDuplicates.get(i);
            fullScanModelDuplicates.add(new FullScanModelDuplicates(model.getPath(), model.getName(), model.getLastModified(), model.getSize(), model.isCheck()));
        }

        for (int i = 0; i < mAlbumPhotoDuplicates.size(); i++){
            PhotoModelDuplicates photoModel = mAlbumPhotoDuplicates.get(i);
            fullScanModelDuplicates.add(new FullScanModelDuplicates(photoModel.getPath(), photoModel.getName(), photoModel.getLastModified(), photoModel.getSize(), photoModel.isCheck()));
        }

        for (int i = 0; i < mAlbumVideoDuplicates.size(); i++){
            VideoModelDuplicates videoModel = mAlbumVideoDuplicates.get(i);
            fullScanModelDuplicates.add(new FullScanModelDuplicates(videoModel.getPath(), videoModel.getName(), videoModel.getLastModified(), videoModel.getSize(), videoModel.isCheck()));
        }


        for (int i = 0; i < mAlbumDocumentDuplicates.size(); i++){
            DocumentModelDuplicates model = mAlbumDocumentDuplicates.get(i);
            fullScanModelDuplicates.add(new FullScanModelDuplicates(model.getPath(), model.getName(), model.getLastModified(), model.getSize(), model.isCheck()));
        }

        // The shuffle reorders the list in place, so the four types are mixed and the order
        // differs each time the view is made. Positions passed to onClick index this shuffled
        // list, which is the same object the adapter shows.
        Collections.shuffle(fullScanModelDuplicates);

        // The adapter is given this list object, so later remove calls followed by
        // notifyDataSetChanged appear in the view.
        fullScanDuplicatesAdapter = new DuplicateFullScanAdapter(fullScanModelDuplicates, requireContext(), this);
        recyclerView.setAdapter(fullScanDuplicatesAdapter);


    }

    /**
     * Deletes one entry's file, then drops the entry from the mixed list. Only
     * fullScanModelDuplicates changes; the per-type lists and MainActivity's albums still hold the
     * path, and the next onViewCreated rebuilds from those.
     */
    private void deleteItem(FullScanModelDuplicates item) {
        File file = new File(item.getPath());
        // A missing file and a failed delete each show their own toast and leave the entry in the
        // list, so deleting three entries can show up to three toasts.
        if (file.exists()) {
            // Attempt to delete the item
            boolean deleted = file.delete();

            // ArrayList.remove(Object) drops the first entry equal to item, and the whole list is
            // redrawn once for each deleted item.
            if (deleted) {
                // Item deleted successfully
                fullScanModelDuplicates.remove(item);
                fullScanDuplicatesAdapter.notifyDataSetChanged();
            } else {
                // Failed to delete item
                Toast.makeText(requireActivity(),"Failed to delete item",Toast.LENGTH_SHORT).show();
            }
        } else {
            // Item not found
            Toast.makeText(requireActivity(),"Item not found",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing is deleted until the positive button is pressed.
     */
    private void showDeleteConfirmationDialog(List<FullScanModelDuplicates> deletePaths) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure you want to delete this item?");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs when Delete is pressed and handles one file at a time, in the list order
                // the entries had when the button was tapped.
                for (FullScanModelDuplicates item : deletePaths){
                    deleteItem(item);
                }
            }
        });
        // A null listener just closes the dialog; the ticked flags stay set for the next tap.
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    @Override
    public void onClick(Integer pos) {
        // Flips the flag of the entry at pos without notifying the adapter. pos must be a valid
        // index into the current list, or get throws IndexOutOfBoundsException; a null Integer
        // fails on unboxing.
        fullScanModelDuplicates.get(pos).setCheck(!fullScanModelDuplicates.get(pos).isCheck());
    }
}
