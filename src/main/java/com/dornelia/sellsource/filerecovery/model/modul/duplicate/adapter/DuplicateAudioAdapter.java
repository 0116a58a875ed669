/*
 * Binds duplicate audio entries to RecyclerView rows showing name, path, raw size and a checkbox.
 * A user tap on the checkbox only reports the row position to the ItemClickListener; the model's
 * check flag is not changed here, so the listener's owner must update it and refresh the row.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.sellsource.filerecovery.R;
import com.dornelia.sellsource.filerecovery.interfaces.ItemClickListener;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.AudioModelDuplicates;

import java.util.ArrayList;
import java.util.List;

public class DuplicateAudioAdapter extends RecyclerView.Adapter<DuplicateAudioAdapter.ViewHolder> {
    /**
     * Stored by reference from the constructor, so whoever changes the list must notify the
     * adapter to keep getItemCount and bound positions in step.
     */
    public List<AudioModelDuplicates> dataList;
    ItemClickListener listener;


    public DuplicateAudioAdapter(ArrayList<AudioModelDuplicates> datalist, ItemClickListener itemClickListener) {
        this.dataList = datalist;
        this.listener = itemClickListener;
    }

    @Override
    public DuplicateAudioAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_duplicate_audio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DuplicateAudioAdapter.ViewHolder holder, final int position) {
        AudioModelDuplicates item = dataList.get(position);

        holder.tvTitle.setText(item.getName());
        holder.tvPath.setText(item.getPath());
        // Raw number from getSize with no unit formatting, so 2048 shows as "2048".
        holder.tvSize.setText(String.valueOf(item.getSize()));

        // Runs before the new listener is set, so a recycled holder's old listener still sees this
        // change; the isPressed guard keeps it from firing.
        if (item.isCheck()) {
            holder.cbAudio.setChecked(true);
        } else {
            holder.cbAudio.setChecked(false);
        }

        holder.cbAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Note that gets called when you programmatically setChecked(true/false) too so u need to
            // check for this:
            if (!buttonView.isPressed()) return;
            // position is fixed at bind time, so it names the tapped item only while the list is
            // unchanged since binding.
            listener.onClick(position);
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvSize, tvPath, textView;
        public CheckBox cbAudio;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvGroup);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvPath = view.findViewById(R.id.tvPath);
            tvSize = view.findViewById(R.id.tvSize);
            cbAudio = view.findViewById(R.id.cbAudio);
        }
    }

}
