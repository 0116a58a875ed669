/*
 * Binds duplicate photo entries to rows with name, path, raw size, a checkbox, and a preview of
 * the file at the item's path loaded through Glide. A user tap stores the new state directly in
 * the item's check flag. Selection is thus kept in dataList and is restored from it each time a
 * row is rebound.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornelia.sellsource.filerecovery.R;
import com.dornelia.sellsource.filerecovery.interfaces.ItemClickListener;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.PhotoModelDuplicates;

import java.util.ArrayList;
import java.util.List;

public class DuplicatePhotoAdapter extends RecyclerView.Adapter<DuplicatePhotoAdapter.ViewHolder> {
    /**
     * Shared by reference with the caller, which reads the check flags set here.
     */
    public List<PhotoModelDuplicates> dataList;
    ItemClickListener listener;

    public DuplicatePhotoAdapter(ArrayList<PhotoModelDuplicates> datalist, ItemClickListener clickListener) {
        this.dataList = datalist;
        this.listener = clickListener;
    }

    @Override
    public DuplicatePhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_duplicate_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DuplicatePhotoAdapter.ViewHolder holder, final int position) {
        PhotoModelDuplicates item = dataList.get(position);

        holder.tvTitle.setText(item.getName());
        holder.tvPath.setText(item.getPath());
        holder.tvSize.setText(String.valueOf(item.getSize()));
        // Takes the Glide context from an existing row view because this adapter holds no Context
        // field; Glide loads the image from the path string asynchronously.
        Glide.with(holder.tvSize.getContext()).load(item.getPath()).into(holder.iv_thumbnail);

        // Set before the setChecked restore below; the isPressed guard ignores that programmatic
        // call, so only a real tap writes to the model.
        holder.cbAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            // position is the bind-time index, valid only while the list is unchanged since
            // binding.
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
            iv_thumbnail = view.findViewById(R.id.iv_thumbnail);
            cbAudio = view.findViewById(R.id.cbAudio);
        }
    }

}
