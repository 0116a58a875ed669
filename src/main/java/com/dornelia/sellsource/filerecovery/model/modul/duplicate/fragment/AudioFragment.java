/*
 * Lists likely duplicate audio files from MainActivity's albums and deletes the ones the user
 * ticks. onViewCreated flattens the albums, pairs each path with its title, and keeps each entry
 * that has a later entry with the same title and size. The result stays in scan order, unlike the
 * shuffled mixed list. mAlbumAudioDuplicates is shared by the adapter, the onClick(pos) toggle,
 * the delete button and deleteItem, so all four see the same entries and check flags.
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
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.adapter.DuplicateAudioAdapter;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.AudioModelDuplicates;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model.AlbumAudio;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model.AudioModel;
import com.dornelia.sellsource.filerecovery.ui.activity.MainActivity;
import com.dornelia.sellsource.filerecovery.utilts.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioFragment extends Fragment implements ItemClickListener {

    RecyclerView recyclerView;
    LinearLayout btn_Delete;

    DuplicateAudioAdapter duplicateAdapter;
    ArrayList<AlbumAudio> mAlbumAudio = new ArrayList<>();
    ArrayList<AudioModel> mAllAudios = new ArrayList<>();
    /**
     * The entries the adapter shows; the check flags set through onClick(pos) live on these
     * objects.
     */
    ArrayList<AudioModelDuplicates> mAlbumAudioDuplicates = new ArrayList<>();
    ArrayList<AudioModelDuplicates> mAlbumAudioDuplicatesWithName = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        recyclerView = view.findViewById(R.id.rv_duplicate);
        btn_Delete = view.findViewById(R.id.btn_Delete);

        onClicks();
        return view;
    }

    private void onClicks() {
        btn_Delete.setOnClickListener(v -> {
            // A copy of the ticked entries, so that deleteItem can remove from
            // mAlbumAudioDuplicates while the dialog loop walks this list.
            List<AudioModelDuplicates> deletePath = new ArrayList<>();

            for (AudioModelDuplicates item : mAlbumAudioDuplicates){
                if (item.isCheck()){
                    deletePath.add(item);
                }
            }

            if (!deletePath.isEmpty()){
                showDeleteConfirmationDialog(deletePath);
            } else {
                Toast.makeText(requireActivity(),"No item selected",Toast.LENGTH_SHORT).show();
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
        mAlbumAudio = MainActivity.mAlbumAudio;
        for (AlbumAudio album : mAlbumAudio) {
            mAllAudios.addAll(album.getListAudio());
        }
        for (AudioModel item : mAllAudios) {
            String fileName = Utils.getFileTitle(item.getPath());
            mAlbumAudioDuplicatesWithName.add(new AudioModelDuplicates(item.getPath(), fileName, item.getLastModified(), item.getSize(), false));
        }
        // An entry is listed when some later entry has an equal title and a size equal by ==, so
        // the last copy of each group is never listed. An empty list makes the bound -1, so no
        // pass runs.
        for (int i = 0; i < mAlbumAudioDuplicatesWithName.size() - 1; i++) {
            for (int j = i + 1; j < mAlbumAudioDuplicatesWithName.size(); j++) {
                if (mAlbumAudioDuplicatesWithName.get(i).getName().equals(mAlbumAudioDuplicatesWithName.get(j).getName()) && (mAlbumAudioDuplicatesWithName.get(i).getSize() == mAlbumAudioDuplicatesWithName.get(j).getSize())) {
                    System.out.println("Duplicate item: " + mAlbumAudioDuplicatesWithName.get(i).getName());
                    mAlbumAudioDuplicates.add(mAlbumAudioDuplicatesWithName.get(i));
                    break;
                }
            }
        }

        // Unlike the mixed list, this adapter takes no Context and the list is not shuffled, so
        // positions follow album order and then file order within each album.
        duplicateAdapter = new DuplicateAudioAdapter(mAlbumAudioDuplicates, this);
        recyclerView.setAdapter(duplicateAdapter);

    }

    /**
     * On success only mAlbumAudioDuplicates shrinks; MainActivity's albums still hold the file, so
     * a view made again rebuilds from lists that still include the deleted path.
     */
    private void deleteItem(AudioModelDuplicates item) {
        File file = new File(item.getPath());
        if (file.exists()) {
            // Attempt to delete the item
            boolean deleted = file.delete();

            if (deleted) {
                // Item deleted successfully
                mAlbumAudioDuplicates.remove(item);
                duplicateAdapter.notifyDataSetChanged();
            } else {
                // Failed to delete item
                Toast.makeText(requireActivity(),"Failed to delete item",Toast.LENGTH_SHORT).show();
            }
        } else {
            // Item not found
            Toast.makeText(requireActivity(),"Item not found",Toast.LENGTH_SHORT).show();
        }
    }

    private void showDeleteConfirmationDialog(List<AudioModelDuplicates> deletePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure you want to delete this audio?");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for (AudioModelDuplicates item : deletePath){
                    deleteItem(item);
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    @Override
    public void onClick(Integer pos) {
        // Flips the flag in place with no adapter notification; an index outside the current list
        // throws IndexOutOfBoundsException.
        mAlbumAudioDuplicates.get(pos).setCheck(!mAlbumAudioDuplicates.get(pos).isCheck());
    }
}
