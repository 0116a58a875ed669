/*
 * Lists documents that share a title and size with another document and deletes the ticked ones
 * from storage after a confirmation. onCreate flattens the albums in MainActivity's static
 * mAlbumDocument into one list and wraps each document with its title and an unchecked flag. It
 * then compares entries in pairs to build mAlbumDocumentDuplicates. That one list is shown by the
 * adapter and shrunk by deleteItem. The delete button gathers entries whose check flag is set and
 * confirms before deleting. Back and home both return RESULT_OK with an empty "type" extra.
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
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.adapter.DuplicateDocumentAdapter;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.DocumentModelDuplicates;
import com.dornelia.sellsource.filerecovery.model.modul.recoverydocument.Model.AlbumDocument;
import com.dornelia.sellsource.filerecovery.model.modul.recoverydocument.Model.DocumentModel;
import com.dornelia.sellsource.filerecovery.ui.activity.MainActivity;
import com.dornelia.sellsource.filerecovery.utilts.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DuplicateDocumentActivity extends AppCompatActivity implements ItemClickListener {
    Toolbar toolbar;
    private DuplicateDocumentAdapter duplicateDocumentAdapter;
    private RecyclerView recyclerView;
    LinearLayout btn_Delete;
    /**
     * Replaced in onCreate by a reference to MainActivity's static list, so the albums read are
     * the ones held there.
     */
    private ArrayList<AlbumDocument> mAlbumDocument=new ArrayList<>();
    private ArrayList<DocumentModel> mAllDocument=new ArrayList<>();
    /**
     * Handed to the adapter; deleteItem removes from it and then notifies the adapter so the rows
     * stay in step.
     */
    private ArrayList<DocumentModelDuplicates> mAlbumDocumentDuplicates=new ArrayList<>();
    /**
     * One wrapper per document across all albums, in album order, each starting unchecked.
     */
    private ArrayList<DocumentModelDuplicates> mAlbumDocumentDuplicatesWithName=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_document);
        // The delete listener set in initView reads the duplicates list only when clicked, after
        // the loops below have filled it.
        initView();
        mAlbumDocument=MainActivity.mAlbumDocument;
        AlbumDocument al;
        for (int i=0;i<mAlbumDocument.size();i++){
            al=mAlbumDocument.get(i);
            mAllDocument.addAll(al.getListDocument());
        }
        for(DocumentModel p:mAllDocument){
            // The title, with getSizeDocument, is the whole duplicate key used below.
            String fileTitle= Utils.getFileTitle(p.getPathDocument());
            mAlbumDocumentDuplicatesWithName.add(new DocumentModelDuplicates(p.getPathDocument(),fileTitle,p.getLastModified(),p.getSizeDocument(),false));
        }
        // Compares pairs with j after i. Item i is added once, at its first later match, and the
        // last member of a group is never added. For example, with three matching files A, B and
        // C, the list gets A and B.
        for (int i = 0; i < mAlbumDocumentDuplicatesWithName.size() - 1; i++) {
            for (int j = i + 1; j < mAlbumDocumentDuplicatesWithName.size(); j++) {
                // Documents count as duplicates by title and size only; their contents are never
                // compared. getSize holds the size passed in from getSizeDocument.
                if (mAlbumDocumentDuplicatesWithName.get(i).getName().equals(mAlbumDocumentDuplicatesWithName.get(j).getName())&&mAlbumDocumentDuplicatesWithName.get(i).getSize()==mAlbumDocumentDuplicatesWithName.get(j).getSize()) {
                    // Duplicate found: same name and same size
                    System.out.println("Duplicate item: " + mAlbumDocumentDuplicatesWithName.get(i).getName());
                    // With three matching documents A, B and C, i=0 adds A on B, i=1 adds B on C,
                    // and i=2 is never the outer index, so C is never listed.
                    mAlbumDocumentDuplicates.add(mAlbumDocumentDuplicatesWithName.get(i));
                    // The first later match ends the inner loop, so each entry is added at most
                    // once.
                    break;
                }
            }
        }
        recyclerView=findViewById(R.id.rv_duplicate);
        // Passes this activity as the ItemClickListener for row clicks.
        duplicateDocumentAdapter=new DuplicateDocumentAdapter(mAlbumDocumentDuplicates,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DuplicateDocumentActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(duplicateDocumentAdapter);
    }
    public void initView(){
        toolbar=findViewById(R.id.toolbar_Video);
        toolbar.setTitle("Duplicate Documents");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_white);
        btn_Delete=findViewById(R.id.btn_Delete);
        btn_Delete.setOnClickListener(view -> {
            // Gathered into a separate list at click time, so the deletes can remove from
            // mAlbumDocumentDuplicates while the dialog loop runs over this copy of the selection.
            List<DocumentModelDuplicates> deletePath=new ArrayList<>();
            for (DocumentModelDuplicates documentModelDuplicates:mAlbumDocumentDuplicates){
                if(documentModelDuplicates.isCheck()){
                    deletePath.add(documentModelDuplicates);
                }
            }
            // With nothing ticked the dialog is skipped and only a toast is shown.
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
            // Home goes through onBackPressed, so both exits set the same result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
         Intent intent = new Intent();
        intent.putExtra("type", "");
        // Set before super.onBackPressed finishes the activity, so the caller receives the empty
        // "type".
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }
    /**
     * The entry leaves the list only after File.delete returns true. A missing file or a failed
     * delete keeps the entry and shows a toast. Each document is handled on its own, so one
     * failure does not stop the loop.
     */
    private void deleteItem(DocumentModelDuplicates documentModelDuplicates) {
        File fileToDelete = new File(documentModelDuplicates.getPath());

        if (fileToDelete.exists()) {
            boolean deleted = fileToDelete.delete();
            if (deleted) {
                // Item deleted successfully, update the data source and notify the adapter
                mAlbumDocumentDuplicates.remove(documentModelDuplicates);
                // Redraws all rows, since the position of the removed entry is not tracked.
                duplicateDocumentAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(DuplicateDocumentActivity.this, "Failed to delete item", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(DuplicateDocumentActivity.this, "Item not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDeleteConfirmationDialog(final List<DocumentModelDuplicates> deletePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(DuplicateDocumentActivity.this);
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure you want to delete this document?");

        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // User clicked Delete button
                for(DocumentModelDuplicates d:deletePath){
                    // deleteItem removes from mAlbumDocumentDuplicates, not from deletePath, so
                    // removing during this loop is allowed.
                    deleteItem(d);

                }

            }
        });

        // A null listener just dismisses the dialog; nothing is deleted and the ticks stay.
        builder.setNegativeButton("Cancel", null);

        builder.show();
    }
    /**
     * Ignores the position, so unlike the audio screen, clicks reported through this callback
     * change no entry's check flag.
     */
    @Override
    public void onClick(Integer position) {

    }
}
