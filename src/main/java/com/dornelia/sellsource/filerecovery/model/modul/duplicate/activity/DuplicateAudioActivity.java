/*
 * Lists audio files that share a title and size with another audio file, lets the user tick
 * entries, and deletes the ticked files from storage after a confirmation. onCreate flattens the
 * albums in MainActivity's static mAlbumAudio into one list and wraps each file with its title and
 * an unchecked flag. It then compares entries in pairs to build mAlbumAudioDuplicates. That single
 * list is read by the adapter, toggled through onClick and shrunk by deleteItem, so all three
 * share it. Leaving by back or home returns RESULT_OK with an empty "type" extra.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class DuplicateAudioActivity extends AppCompatActivity implements ItemClickListener {
    Toolbar toolbar;
    private DuplicateAudioAdapter duplicateAdapter;
    private RecyclerView recyclerView;
    LinearLayout btn_Delete;
    private List<String> dataList;
    /**
     * Replaced in onCreate by a reference to MainActivity's static list, so this activity reads
     * the albums held there.
     */
    private ArrayList<AlbumAudio> mAlbumAudio=new ArrayList<>();
    private ArrayList<AudioModel> mAllAudios=new ArrayList<>();
    /**
     * Handed to the adapter, so every removal here must be followed by a notify call for the rows
     * to match.
     */
    private ArrayList<AudioModelDuplicates> mAlbumAudioDuplicates=new ArrayList<>();
    /**
     * One wrapper per audio file across all albums, in album order, each starting unchecked.
     */
    private ArrayList<AudioModelDuplicates> mAlbumAudioDuplicatesWithName=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_audio);
        // The delete listener set up in initView reads mAlbumAudioDuplicates only when clicked, so
        // it sees the list filled below.
        initView();
        mAlbumAudio=MainActivity.mAlbumAudio;
        AlbumAudio al;
        for (int i=0;i<mAlbumAudio.size();i++){
            al=mAlbumAudio.get(i);
            mAllAudios.addAll(al.getListAudio());
        }
        for(AudioModel p:mAllAudios){
            // This title, with the size, is the whole duplicate key compared in the loop below.
            String fileTitle= Utils.getFileTitle(p.getPath());
            mAlbumAudioDuplicatesWithName.add(new AudioModelDuplicates(p.getPath(),fileTitle,p.getLastModified(),p.getSize(),false));
        }
        // Compares pairs with j after i. Item i is added once, at its first later match, and the
        // last member of a group is never added. For example, with three matching files A, B and
        // C, the list gets A and B.
        for (int i = 0; i < mAlbumAudioDuplicatesWithName.size() - 1; i++) {
            for (int j = i + 1; j < mAlbumAudioDuplicatesWithName.size(); j++) {
                // String.equals is case-sensitive, so titles that differ only in case are not
                // paired. Both title and size must match.
                if (mAlbumAudioDuplicatesWithName.get(i).getName().equals(mAlbumAudioDuplicatesWithName.get(j).getName())&&mAlbumAudioDuplicatesWithName.get(i).getSize()==mAlbumAudioDuplicatesWithName.get(j).getSize()) {
                    // Duplicate found: same name and same size
                    System.out.println("Duplicate item: " + mAlbumAudioDuplicatesWithName.get(i).getName());
                    mAlbumAudioDuplicates.add(mAlbumAudioDuplicatesWithName.get(i));
                    // Stops at the first later match, so entry i is added once even when several
                    // later entries match it.
                    break;
                }
            }
        }
        recyclerView=findViewById(R.id.rv_duplicate);
        // Passes this activity as the ItemClickListener, so row clicks arrive in onClick with an
        // index into mAlbumAudioDuplicates.
        duplicateAdapter=new DuplicateAudioAdapter(mAlbumAudioDuplicates,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DuplicateAudioActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(duplicateAdapter);
    }
    public void initView(){
        toolbar=findViewById(R.id.toolbar);
        toolbar.setTitle("Duplicate Audios");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_white);
        btn_Delete=findViewById(R.id.btn_Delete);
        btn_Delete.setOnClickListener(view -> {
            // Collects the ticked entries at click time into a separate list, so the deletes can
            // later remove items from mAlbumAudioDuplicates without changing the list being looped
            // over.
            List<AudioModelDuplicates> deletePath=new ArrayList<>();
            for (AudioModelDuplicates audioModelDuplicates:mAlbumAudioDuplicates){
                if(audioModelDuplicates.isCheck()){
                    deletePath.add(audioModelDuplicates);
                }
            }
            // With nothing ticked no dialog opens; only a toast is shown.
            if(!deletePath.isEmpty()){
                showDeleteConfirmationDialog(deletePath);
            }else {
                Toast.makeText(this, "No item selected", Toast.LENGTH_SHORT).show();
            }



        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes home through onBackPressed, so both exits set the same result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
         Intent intent = new Intent();
        intent.putExtra("type", "");
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }
    /**
     * Removes the entry from the list only after File.delete returns true. A missing file or a
     * failed delete leaves the entry in place and shows a toast. Each call handles one file, so
     * one failure does not stop the rest.
     */
    private void deleteItem(AudioModelDuplicates audioModelDuplicates) {
        File fileToDelete = new File(audioModelDuplicates.getPath());

        if (fileToDelete.exists()) {
            boolean deleted = fileToDelete.delete();
            if (deleted) {
                // Item deleted successfully, update the data source and notify the adapter
                mAlbumAudioDuplicates.remove(audioModelDuplicates);
                // Redraws every row, since the removed entry's position is not tracked.
                duplicateAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(DuplicateAudioActivity.this, "Failed to delete item", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(DuplicateAudioActivity.this, "Item not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDeleteConfirmationDialog(final List<AudioModelDuplicates> deletePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(DuplicateAudioActivity.this);
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure you want to delete this audio?");

        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // User clicked Delete button
                for(AudioModelDuplicates p:deletePath){
                    // Removing from mAlbumAudioDuplicates inside deleteItem is allowed here
                    // because this loop runs over deletePath, a different list.
                    deleteItem(p);
                }

            }
        });

        // A null listener only closes the dialog, so Cancel deletes nothing and keeps the ticks.
        builder.setNegativeButton("Cancel", null);

        builder.show();
    }
    @Override
    public void onClick(Integer position) {
        // Flips the flag on the model, which the delete button later reads. position must be a
        // valid index into mAlbumAudioDuplicates, and a null Integer throws when unboxed.
        mAlbumAudioDuplicates.get(position).setCheck(!mAlbumAudioDuplicates.get(position).isCheck());
    }
}
