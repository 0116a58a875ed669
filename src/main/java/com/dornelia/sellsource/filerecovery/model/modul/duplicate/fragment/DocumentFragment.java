/*
 * Finds document files that share a name and size across the albums MainActivity has scanned,
 * lists them, and deletes the ones the user checks. onCreateView inflates the layout and wires the
 * delete button. onViewCreated then flattens every album into one list, wraps each file with its
 * title, and keeps each wrapper that has a later match. On a click, the delete button gathers the
 * checked items and, once the user confirms in a dialog, removes each file from disk and from the
 * shown list. The adapter and the button listener both work on mAlbumDocumentDuplicates, so a
 * removal there shows on screen once the adapter is notified.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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

public class DocumentFragment extends Fragment implements ItemClickListener{
    private RecyclerView recyclerView;
    private DuplicateDocumentAdapter duplicateDocumentAdapter;
    /**
     * Replaced in onViewCreated by MainActivity's static album list, so from then on both name the
     * same list object.
     */
    private ArrayList<AlbumDocument> mAlbumDocument = new ArrayList<>();

    /**
     * Every document from every album, in album order, rebuilt on each onViewCreated.
     */
    private ArrayList<DocumentModel> mAllDocument = new ArrayList<>();
    /**
     * Handed to the adapter and read by the delete button, so it holds exactly the rows on screen.
     */
    private ArrayList<DocumentModelDuplicates> mAlbumDocumentDuplicates = new ArrayList<>();
    /**
     * One wrapper per document, in the same order as mAllDocument; the duplicate scan compares
     * pairs within this list.
     */
    private ArrayList<DocumentModelDuplicates> mAlbumDocumentDuplicatesWithName = new ArrayList<>();
    LinearLayout btn_Delete;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        recyclerView = view.findViewById(R.id.rv_duplicate_document);
        btn_Delete = view.findViewById(R.id.btn_Delete);
        onClicks();
        return view;
    }

    private void onClicks() {
        // The lambda reads the duplicates list when clicked, not when set, so it sees what
        // onViewCreated built; only items whose isCheck is true go to the dialog, and with none a
        // toast is shown.
        btn_Delete.setOnClickListener(v -> {
            List<DocumentModelDuplicates> deletePath = new ArrayList<>();
            for (DocumentModelDuplicates item : mAlbumDocumentDuplicates) {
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
        mAllDocument.clear();
        mAlbumDocumentDuplicatesWithName.clear();
        mAlbumDocumentDuplicates.clear();
        mAlbumDocument = MainActivity.mAlbumDocument;
        Log.d("DocumentFragment", "onViewCreated: " + mAlbumDocument.size());

        for (AlbumDocument album : mAlbumDocument) {
            mAllDocument.addAll(album.getListDocument());
        }


        for (DocumentModel item : mAllDocument){
            String title = Utils.getFileTitle(item.getPathDocument());
            mAlbumDocumentDuplicatesWithName.add(new DocumentModelDuplicates(item.getPathDocument(), title, item.getLastModified(), item.getSizeDocument(), false));
        }

        // An item counts as a duplicate when a later item has the same name and size
        for (int i = 0; i < mAlbumDocumentDuplicatesWithName.size() - 1; i++) {
            // Each pair is compared once, so n documents take up to n(n-1)/2 checks; a list of 0
            // or 1 skips the loop. The break adds an item at most once, and the last copy in a
            // group is never added: with equal name and size at positions 0, 2 and 5, items 0 and
            // 2 are listed, item 5 is not.
            for (int j = i + 1; j < mAlbumDocumentDuplicatesWithName.size(); j++) {
                if (mAlbumDocumentDuplicatesWithName.get(i).getName().equals(mAlbumDocumentDuplicatesWithName.get(j).getName()) && mAlbumDocumentDuplicatesWithName.get(i).getSize() == mAlbumDocumentDuplicatesWithName.get(j).getSize()) {
                    mAlbumDocumentDuplicates.add(mAlbumDocumentDuplicatesWithName.get(i));
                    break;
                }
            }
        }
        Log.d("DocumentFragment", "onViewCreated: " + mAlbumDocumentDuplicates.size());
        // The same list object that deleteItem later edits is given to the adapter, and deleteItem
        // calls notifyDataSetChanged after each removal.
        duplicateDocumentAdapter = new DuplicateDocumentAdapter(mAlbumDocumentDuplicates, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(duplicateDocumentAdapter);
    }

    @Override
    public void onClick(Integer position) {

    }

    private void deleteItem(DocumentModelDuplicates item) {
        // Only the file on disk and the duplicates list change here; MainActivity's album lists
        // are left as they are.
        File file = new File(item.getPath());
        if (file.exists()) {
            boolean deleted = file.delete();
            if (deleted) {
                // remove(Object) drops the first equal element; the whole list is redrawn once per
                // deleted file.
                mAlbumDocumentDuplicates.remove(item);
                duplicateDocumentAdapter.notifyDataSetChanged();
            } else {
                // One toast per failing file, and the item stays in the list.
                Toast.makeText(requireActivity(), "Failed to delete item", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireActivity(), "Item not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDeleteConfirmationDialog(List<DocumentModelDuplicates> deletePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure you want to delete this document?");
        // Files are removed only on the positive button; Cancel has a null listener, so it just
        // closes the dialog.
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // deletePath is its own list, so deleteItem can remove from
                // mAlbumDocumentDuplicates while this loop runs.
                for (DocumentModelDuplicates item : deletePath) {
                    deleteItem(item);
                }

            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }
}
