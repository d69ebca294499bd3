/*
 * Lists alarm or report records in a RecyclerView, one row per record showing title, reporter
 * name, mobile and a processed label. setData swaps the whole list and redraws, and rows report
 * taps through OnItemClick, which CallPoliceListActivity implements to open the record's details.
 */
package com.veltarix.cquanpolice.main.search.callpolicelist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.widget.labelView.LabelView;
import com.veltarix.xiquan.common.bean.ReportPoliceRecord;

import java.util.List;

public class CallPoliceListAdapter extends RecyclerView.Adapter<CallPoliceListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Null until setData, and null again when an empty reply is shown; getItemCount then returns
     * 0, so onBindViewHolder never reads it.
     */
    private List<ReportPoliceRecord> mList;
    private OnItemClick onItemClick;

    public CallPoliceListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_call_police, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final ReportPoliceRecord record = mList.get(position);
        holder.tvTitle.setText(record.getReport_title());
        holder.tvRean_name.setText(record.getReporter_real_name());
        holder.tvPhonename.setText(record.getReporter_mobile());
        // A Read_flag of 0 shows the red unprocessed label; every other value, not only 1, shows
        // the blue processed label.
        if (record.getRead_flag() == 0) {//0 未处理
            holder.labelview.setText("未处理");
            holder.labelview.setBgColor(mContext.getResources().getColor(R.color.call_p_red_color));
        } else {
            holder.labelview.setText("已处理");
            holder.labelview.setBgColor(mContext.getResources().getColor(R.color.call_p_blud_color));
        }
        // The listener is set again on each bind and captures this bind's position and record id;
        // the null check keeps a tap before setOnItemClickListener from failing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.setOnItemClick(position, record.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * The list is kept by reference, so later changes made to it by the caller show on the next
     * redraw.
     */
    public void setData(List<ReportPoliceRecord> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvRean_name;
        private final TextView tvPhonename;
        private final LabelView labelview;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvRean_name = itemView.findViewById(R.id.tv_rean_name);
            tvPhonename = itemView.findViewById(R.id.tv_phonename);
            labelview = itemView.findViewById(R.id.labelview);
        }
    }

    interface OnItemClick {
        void setOnItemClick(int position, int id);
    }

    public void setOnItemClickListener(OnItemClick click) {
        this.onItemClick = click;
    }
}
