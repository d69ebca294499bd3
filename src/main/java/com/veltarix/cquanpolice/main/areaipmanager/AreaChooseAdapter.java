/*
 * RecyclerView adapter that lists area servers by title. It reports the tapped row's position and
 * bean to an optional listener.
 */
package com.veltarix.cquanpolice.main.areaipmanager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;

import java.util.List;

/**
 * 区域服务器列表
 */
public class AreaChooseAdapter extends RecyclerView.Adapter<AreaChooseAdapter.MyViewHolder> {
    private Context mContext;
    private List<AppMarketingChannelBean> mList;
    private OnItemClick onItemClick;

    public AreaChooseAdapter(Context context, List<AppMarketingChannelBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_choose, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The bean is read at bind time and captured by the listener, so a tap reports the data
        // shown when the row was bound.
        final AppMarketingChannelBean bean = mList.get(position);
        holder.tvAreaName.setText(bean.getTitle());
        // A new listener is set on every bind, replacing the one from the row's previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after the rows are bound.
                // Taps with no listener do nothing.
                if (onItemClick != null) {
                    onItemClick.setOnItemClick(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvAreaName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The holder looks up the title view once, so binding only sets its text.
            tvAreaName = itemView.findViewById(R.id.tv_area_title);
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnItemClick {
        void setOnItemClick(int position, AppMarketingChannelBean bean);
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
