/*
 * Shows a list of image paths as center-cropped pictures, loading each with Glide from a web
 * address built at bind time. setData replaces the list and redraws; a null or empty list shows no
 * rows.
 */
package com.veltarix.cquanpolice.main.search.callpolicelist;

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
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.utils.SpManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoManagerAdapter extends RecyclerView.Adapter<PhotoManagerAdapter.MyViewHolder> {
    private Context context;
    private List<String> mPhotoUrlList;
    /**
     * Built once in the constructor and applied to every load, so all pictures are center-cropped.
     */
    private final RequestOptions requestOptions;
    private OnPhotoItemClickListener mOnPhotoItemClickListener;
    private MyViewHolder myViewHolder;
    private Map<Integer, String> mDeleteUrlMap = new HashMap<>();

    public PhotoManagerAdapter(Context context) {
        this.context = context;
        requestOptions = new RequestOptions().centerCrop();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The address is the http scheme, the domain saved under IMAGE_DOMAIN, a slash, then the
        // list entry appended as it is.
        StringBuilder sb = new StringBuilder();
        sb.append("http://");
        sb.append(SpManager.getString(YZPConstant.IMAGE_DOMAIN)).append("/");
        sb.append(mPhotoUrlList.get(position));
        // Glide loads into the holder's image view; rebinding a recycled holder replaces any
        // earlier load on that view.
        Glide.with(context).load(sb.toString()).apply(requestOptions).into(holder.ivPhoto);
    }

    @Override
    public int getItemCount() {
        // A null list before setData gives zero rows, so onBindViewHolder is not called.
        return mPhotoUrlList == null ? 0 : mPhotoUrlList.size();
    }

    public void setData(List<String> list) {
        this.mPhotoUrlList = list;
        notifyDataSetChanged();
    }

    public void setOnPhotoItemClickListener(OnPhotoItemClickListener mOnPhotoItemClickListener) {
        this.mOnPhotoItemClickListener = mOnPhotoItemClickListener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPhoto;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.room_picture);
        }
    }


    public interface OnPhotoItemClickListener {
        void onPhotoItemClickListener();
    }
}
