/*
 * Binds duplicate video entries to rows with name, path, raw size, a checkbox, and a Glide-loaded
 * preview taken from the file path. The checkbox writes the tapped state straight into the item's
 * check flag in dataList. Each rebind then restores the checkbox from that flag.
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
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.VideoModelDuplicates;

import java.util.ArrayList;
import java.util.List;

public class DuplicateVideoAdapter extends RecyclerView.Adapter<DuplicateVideoAdapter.ViewHolder> {
    /**
     * Shared by reference with the caller, which reads back the check flags set by taps.
     */
    public List<VideoModelDuplicates> dataList;
    ItemClickListener listener;


    public DuplicateVideoAdapter(ArrayList<VideoModelDuplicates> datalist, ItemClickListener clickListener) {
        this.dataList = datalist;
        this.listener = clickListener;
    }

    @Override
    public DuplicateVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_duplicate_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DuplicateVideoAdapter.ViewHolder holder, final int position) {
        VideoModelDuplicates item = dataList.get(position);

        holder.tvTitle.setText(item.getName());
        holder.tvPath.setText(item.getPath());
        // Plain number from getSize, so 1048576 displays as "1048576".
        holder.tvSize.setText(String.valueOf(item.getSize()));
        // Glide decodes a preview frame from the video path; the context comes from a row view
        // because the adapter keeps none.
        Glide.with(holder.tvSize.getContext()).load(item.getPath()).into(holder.iv_thumbnail);

        // Attached before the setChecked restore below. The isPressed guard drops that
        // programmatic change, so binding never alters the model.
        holder.cbVideo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            // Index fixed at bind time; it points at the right item only while the list is
            // unchanged since binding.
            dataList.get(position).setCheck(isChecked);
        });

        if (item.isCheck()) {
            holder.cbVideo.setChecked(true);
        } else {
            holder.cbVideo.setChecked(false);
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvSize, tvPath, textView;
        public CheckBox cbVideo;
        public ImageView iv_thumbnail;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvGroup);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvPath = view.findViewById(R.id.tvPath);
            tvSize = view.findViewById(R.id.tvSize);
            iv_thumbnail = view.findViewById(R.id.iv_thumbnail);
            cbVideo  = view.findViewById(R.id.cbVideo);
        }
    }

}
