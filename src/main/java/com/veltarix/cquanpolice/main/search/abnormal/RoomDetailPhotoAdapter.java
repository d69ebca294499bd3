/*
 * Shows photo thumbnails from a list of URL strings. Each URL is loaded into its row's ImageView
 * through Glide, center-cropped. setData replaces the URL list and redraws all rows. Tapping a
 * photo passes the tapped view and its URL to the listener set through
 * setOnPhotoItemClickListener, if there is one.
 */
package com.veltarix.cquanpolice.main.search.abnormal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltarix.cquanpolice.R;

import java.util.List;

/**
 * Describe： 房间立案图片适配器
 */

public class RoomDetailPhotoAdapter extends RecyclerView.Adapter<RoomDetailPhotoAdapter.MyViewHolder> {

    private MyViewHolder myViewHolder;
    private int currentType = 0;
    private Context context;
    /**
     * Null until setData, and counted as zero rows until then.
     */
    private List<String> mPhotoUrlList;
    /**
     * Built once in the constructor and reused for every load, so each image is scaled to fill its
     * view and cropped at the edges.
     */
    private final RequestOptions requestOptions;


    public RoomDetailPhotoAdapter(Context context) {

        this.context = context;
        requestOptions = new RequestOptions().centerCrop();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_room_detail_photo, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Glide.with(context) ties the request to that context's lifecycle. Calling into() on a
        // recycled ImageView replaces any load still pending for it, so a reused row does not show
        // the previous URL's image.
        Glide.with(context).load(mPhotoUrlList.get(position)).apply(requestOptions).into(holder.ivPhoto);

        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnPhotoItemClickListener != null) {
                    // The URL is read from the current list at click time, at the position
                    // captured when the row was bound.
                    mOnPhotoItemClickListener.onPhotoItemClickListener(view, mPhotoUrlList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null URL list gives zero rows.
        return mPhotoUrlList == null ? 0 : mPhotoUrlList.size();
    }

    public void setData(List<String> stringList) {

        this.mPhotoUrlList = stringList;
        // Rebinds every row, which starts a fresh Glide load for each visible photo.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivPhoto;

        public MyViewHolder(View itemView) {

            super(itemView);

            ivPhoto = itemView.findViewById(R.id.room_picture);
        }
    }

    public interface OnPhotoItemClickListener {

        void onPhotoItemClickListener(View view, String photoUrl);
    }

    /**
     * Null until set; while it is null, taps on photos are ignored.
     */
    private OnPhotoItemClickListener mOnPhotoItemClickListener;

    public void setOnPhotoItemClickListener(OnPhotoItemClickListener onPhotoItemClickListener) {

        this.mOnPhotoItemClickListener = onPhotoItemClickListener;
    }
}
