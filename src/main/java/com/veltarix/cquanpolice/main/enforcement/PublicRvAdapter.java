/*
 * Shows LawEnforcementInfo records in a RecyclerView, one row per record with its name, site short
 * name and begin date. The host replaces the whole list with setData and gets row taps through
 * OnItemClick. A null list shows no rows.
 */
package com.veltarix.cquanpolice.main.enforcement;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.xiquan.common.bean.LawEnforcementInfo;

import java.util.Date;
import java.util.List;

public class PublicRvAdapter extends RecyclerView.Adapter<PublicRvAdapter.MyViewHolder> {
    private Context mContext;
    private List<LawEnforcementInfo> mList;
    private OnItemClick onItemClick;

    public PublicRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_public_rv, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Only reached when getItemCount is positive, which means mList is set.
        LawEnforcementInfo info = mList.get(position);

        myViewHolder.tvTitle.setText(info.getEnforcement_name());
        myViewHolder.tvSiteName.setText(info.getSite_short_name());

        // A missing begin date shows an empty text rather than keeping a recycled row's old date.
        Date begin = info.getEnforcement_begin();
        if (begin == null) {
            myViewHolder.tvDate.setText("");
        } else {
            // Formats the date as four-digit year, month and day joined by dashes.
            String time = TimeUtil.format("yyyy-MM-dd", begin);
            myViewHolder.tvDate.setText(time);
        }

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // Passes the record and position captured at bind time.
                    onItemClick.setOnItemClick(info, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so binding never runs before setData.
        return mList == null ? 0 : mList.size();
    }

    /**
     * @param list 获取数据
     */
    public void setData(List<LawEnforcementInfo> list) {
        // Stores the caller's list by reference and redraws every row.
        mList = list;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final TextView tvSiteName;
        private final TextView tvDate;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSiteName = itemView.findViewById(R.id.tv_site_name);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }

    interface OnItemClick {
        void setOnItemClick(LawEnforcementInfo lawEnforcementInfo, int position);
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
