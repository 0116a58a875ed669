/*
 * Binds mixed duplicate files from a full scan to rows built from the audio row layout. Each row's
 * thumbnail is chosen by file extension: a fixed audio icon, a fixed document icon, or the file
 * itself loaded through Glide. Checkbox taps are passed to the ItemClickListener by position
 * without touching the item's check flag. The caller therefore keeps the selection state and must
 * rebind the row after changing it.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate.adapter;

import android.content.Context;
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
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.models.FullScanModelDuplicates;

import java.util.ArrayList;
import java.util.List;

public class DuplicateFullScanAdapter extends RecyclerView.Adapter<DuplicateFullScanAdapter.ViewHolder> {
    public List<FullScanModelDuplicates> dataList;
    ItemClickListener listener;
    private Context context;


    public DuplicateFullScanAdapter(ArrayList<FullScanModelDuplicates> datalist, Context context, ItemClickListener itemClickListener) {
        this.dataList = datalist;
        this.context = context;
        this.listener = itemClickListener;
    }


    @Override
    public DuplicateFullScanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the audio row layout, so that layout must contain the thumbnail view looked up in
        // ViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_duplicate_audio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DuplicateFullScanAdapter.ViewHolder holder, final int position) {

        FullScanModelDuplicates item = dataList.get(position);

        holder.tvTitle.setText(item.getName());
        holder.tvPath.setText(item.getPath());
        // Raw value from getSize, shown unformatted.
        holder.tvSize.setText(String.valueOf(item.getSize()));

        // Extension matching is case-sensitive and runs on the whole path. "song.mp3" gets the
        // audio icon, but "SONG.MP3" falls through to the last branch and is loaded by path.
        if (item.getPath().endsWith(".mp3") || item.getPath().endsWith(".aac")
                || item.getPath().endsWith(".amr") || item.getPath().endsWith(".m4a")
                || item.getPath().endsWith(".ogg") || item.getPath().endsWith(".wav")
                || item.getPath().endsWith(".flac")) {
            Glide.with(context).load(R.drawable.ic_audio).into(holder.thumbnail);

        } else if (item.getPath().endsWith(".docx") || item.getPath().endsWith(".txt") ||
                item.getPath().endsWith(".pdf") || item.getPath().endsWith(".pptx") ||
                item.getPath().endsWith(".vcf") || item.getPath().endsWith(".rar")
                || item.getPath().endsWith(".zip")) {
            Glide.with(context).load(R.drawable.document_ic).into(holder.thumbnail);
        } else {
            // Any extension not matched above is handed to Glide as a file path to decode a
            // preview.
            Glide.with(context).load(item.getPath()).into(holder.thumbnail);
        }

        // Attached before setChecked, so the restore below reaches this listener; the isPressed
        // guard keeps that programmatic change from reporting a click.
        holder.cbAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Note that gets called when you programmatically setChecked(true/false) too so u need to
            // check for this:
            if (!buttonView.isPressed()) return;
            // Bind-time position, correct only while the list is unchanged since this row was
            // bound.
            listener.onClick(position);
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
        public ImageView thumbnail;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvGroup);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvPath = view.findViewById(R.id.tvPath);
            tvSize = view.findViewById(R.id.tvSize);
            thumbnail = view.findViewById(R.id.thumbnail);
            cbAudio = view.findViewById(R.id.cbAudio);
        }
    }

}
