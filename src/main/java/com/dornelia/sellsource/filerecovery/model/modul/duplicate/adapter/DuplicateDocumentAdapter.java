/*
 * Binds duplicate document entries to RecyclerView rows with name, path, raw size and a checkbox.
 * Unlike the audio adapter, a user tap writes the new state straight into the item's check flag in
 * dataList. The selection therefore lives in the model and survives row recycling without any
 * callback.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.sellsource.filerecovery.R;
import com.dornelia.sellsource.filerecovery.interfaces.ItemClickListener;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.DocumentModelDuplicates;

import java.util.ArrayList;
import java.util.List;

public class DuplicateDocumentAdapter extends RecyclerView.Adapter<DuplicateDocumentAdapter.ViewHolder> {
    /**
     * Public and shared with the caller by reference; the check flags written by the checkbox are
     * read back from here.
     */
    public List<DocumentModelDuplicates> dataList;
    ItemClickListener listener;


    public DuplicateDocumentAdapter(ArrayList<DocumentModelDuplicates> datalist, ItemClickListener itemClickListener) {
        this.dataList = datalist;
        this.listener = itemClickListener;
    }

    @Override
    public DuplicateDocumentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_duplicate_document, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DuplicateDocumentAdapter.ViewHolder holder, final int position) {
        DocumentModelDuplicates item = dataList.get(position);

        holder.tvTitle.setText(item.getName());
        holder.tvPath.setText(item.getPath());
        // Shown as the plain number from getSize, so 1536 displays as "1536".
        holder.tvSize.setText(String.valueOf(item.getSize()));

        // The listener is attached before setChecked below, so the programmatic restore of the
        // saved state also triggers it. The isPressed guard drops that call, so binding never
        // rewrites the model.
        holder.cbAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Note that gets called when you programmatically setChecked(true/false) too so u need to
            // check for this:
            if (!buttonView.isPressed()) return;
            // Uses the bind-time position, which stays correct only if the list is not reordered
            // or shortened without rebinding.
            dataList.get(position).setCheck(isChecked);
        });
        if (item.isCheck()) {
            holder.cbAudio.setChecked(true);
        } else {
            holder.cbAudio.setChecked(false);
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvSize, tvPath, textView;
        public CheckBox cbAudio;
        public ImageView iv_thumbnail;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvGroup);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvPath = view.findViewById(R.id.tvPath);
            tvSize = view.findViewById(R.id.tvSize);
            cbAudio = view.findViewById(R.id.cbAudio);
            iv_thumbnail = view.findViewById(R.id.iv_thumbnail);
        }
    }

}
