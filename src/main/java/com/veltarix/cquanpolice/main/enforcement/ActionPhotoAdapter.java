/*
 * Shows a list of photo slots for an enforcement record, each bound from an ActionDetailPhotoBean
 * in the list given to setData. A slot with a url loads its image with Glide, and shows the delete
 * icon. The image comes from the stored image domain when photoType is 2, or from a local file
 * otherwise. A slot with an empty url shows the add icon instead. Taps on a slot and on its delete
 * icon go to the OnItemClick listener, if one is set, with the slot's position and bean.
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
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.utils.SpManager;

import java.io.File;
import java.util.List;

/**
 * 执法详情的图片(本地/服务器)
 */
public class ActionPhotoAdapter extends RecyclerView.Adapter<ActionPhotoAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Not copied: setData keeps the caller's list, so later changes to it appear only after
     * another setData or notify call.
     */
    private List<ActionDetailPhotoBean> mList;
    private OnItemClick onItemClick;

    public ActionPhotoAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_photo, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        final ActionDetailPhotoBean bean = mList.get(position);
        if (!TextUtils.isEmpty(bean.getUrl())) {
            if (bean.getPhotoType() == 2) {
                String url = "http://".concat(SpManager.getString(YZPConstant.IMAGE_DOMAIN)).concat("/") + bean.getUrl();
                Glide.with(mContext)
                        .load(url)
                        .into(myViewHolder.addVideo);
            } else {
                Glide.with(mContext)
                        .load(Uri.fromFile(new File(bean.getUrl())))
                        .into(myViewHolder.addVideo);
            }
            myViewHolder.delete.setVisibility(View.VISIBLE);
            myViewHolder.add.setVisibility(View.GONE);
        } else {
            // Loading an empty string still goes through Glide, so a recycled view's earlier
            // request is replaced and an old photo does not stay in an add slot.
            Glide.with(mContext)
                    .load("")
                    .into(myViewHolder.addVideo);

            myViewHolder.delete.setVisibility(View.GONE);
            myViewHolder.add.setVisibility(View.VISIBLE);
        }

        // Listeners are set on every bind because they capture this row's position and bean. While
        // no listener is set, taps do nothing.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.setOnItemClick(myViewHolder.addVideo, position, bean);
                }
            }
        });

        myViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.setOnDeleteClick(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setData is first called.
        return mList == null ? 0 : mList.size();
    }

    /**
     * @param list 图片数据
     */
    public void setData(List<ActionDetailPhotoBean> list) {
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
     * setOnItemClick also receives the slot's ImageView, in addition to the position and bean.
     */
    interface OnItemClick {
        void setOnItemClick(View v, int position, ActionDetailPhotoBean bean);

        void setOnDeleteClick(int position, ActionDetailPhotoBean bean);
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
