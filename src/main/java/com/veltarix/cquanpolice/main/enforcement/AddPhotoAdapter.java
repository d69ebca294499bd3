/*
 * Shows a two-cell photo grid in a RecyclerView, where a cell with a non-empty file path shows
 * that image with a delete button and a cell with an empty path shows an add button. A host
 * supplies the paths through setData and receives taps through an OnItemClick listener set with
 * setOnItemClickListener. Each bind wires two click handlers that report the cell's position and
 * path back to that listener.
 */
package com.veltarix.cquanpolice.main.enforcement;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veltarix.cquanpolice.R;

import java.io.File;
import java.util.List;

public class AddPhotoAdapter extends RecyclerView.Adapter<AddPhotoAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> mList;
    private OnItemClick onItemClick;

    public AddPhotoAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_photo, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // The path is read once at bind time and captured for the delete handler below.
        final String path = mList.get(position);
        // A non-empty path is treated as a picked photo, and an empty or null path as an empty
        // slot.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(mContext)
                    .load(Uri.fromFile(new File(path)))
                    .into(myViewHolder.addVideo);

            myViewHolder.delete.setVisibility(View.VISIBLE);
            myViewHolder.add.setVisibility(View.GONE);
        } else {
            // Loading an empty string into the ImageView replaces whatever image a recycled holder
            // still showed.
            Glide.with(mContext)
                    .load("")
                    .into(myViewHolder.addVideo);

            myViewHolder.delete.setVisibility(View.GONE);
            myViewHolder.add.setVisibility(View.VISIBLE);
        }

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // Unlike the delete handler, this re-reads the list when clicked, so after
                    // setData swaps lists it reports the new list's entry for the bind-time
                    // position.
                    onItemClick.setOnItemClick(myViewHolder.addVideo, position,
                            mList == null ? "" : mList.get(position));
                }
            }
        });

        myViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.setOnDeleteClick(position, path);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always two cells, whatever setData was given, so the list must be set and hold at least
        // two entries before the first bind.
        return 2;
    }

    /**
     * @param list 获取数据
     */
    public void setData(List<String> list) {
        // Stores the caller's list by reference and redraws every cell.
        mList = list;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView addVideo;
        private final ImageView delete;
        private final ImageView add;

        public MyViewHolder(View itemView) {
            super(itemView);

            addVideo = itemView.findViewById(R.id.add_video);
            delete = itemView.findViewById(R.id.ic_delete);
            add = itemView.findViewById(R.id.iv_add);
        }
    }

    /**
     * Callbacks for a tap on a cell (with its image view and current path) and for a tap on its
     * delete icon (with the path captured at bind time).
     */
    interface OnItemClick {
        void setOnItemClick(View v, int position, String localPath);

        void setOnDeleteClick(int position, String path);
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
