/*
 * RecyclerView adapter that turns a list of LavipeditumServiceInfo into item_patrol_abnormal rows.
 * Each row shows the room number, the service description, the formatted begin time and the stage
 * name. SeverDetailActivity creates it empty and swaps in the whole list through setData when a
 * reply arrives.
 */
package com.veltarix.cquanpolice.main.search.placelist.severlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.xiquan.common.bean.LavipeditumServiceInfo;

import java.util.List;

/**
 *
 * sever列表详情
 */
public class SeverDetailAdapter extends RecyclerView.Adapter<SeverDetailAdapter.ResumeHolder>{

    private Context context;

    /**
     * Null until setData is first called; getItemCount reports 0 then, so onBindViewHolder never
     * indexes into a null list.
     */
    private List<LavipeditumServiceInfo> severList;

    private OnItemClick onItemClick;


    public SeverDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ResumeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // 找出布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_patrol_abnormal, viewGroup, false);
        // 实例化viewholder
        return new ResumeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResumeHolder viewHolder, int position) {
        // Position comes from RecyclerView and stays within getItemCount, so the get call is
        // bounded by the current list size.
        final LavipeditumServiceInfo info = severList.get(position);
        viewHolder.roomNum.setText(info.getRoom_no());
        viewHolder.abnormalReason.setText(info.getService_desc());
        // A null begin time shows an empty string instead of calling TimeUtil.format; otherwise
        // the time is shown as year-month-day followed by 24-hour hours and minutes.
        viewHolder.abnormalTime.setText(info.getService_begin() == null ? "" : TimeUtil.format("yyyy-MM-dd HH:mm", info.getService_begin()));
        viewHolder.reportPersonal.setText(info.getStage_name());

    }

    @Override
    public int getItemCount() {
        return severList == null ? 0 : severList.size();
    }

    /**
     * Holds the row's four TextViews, looked up once at creation, so binding does not repeat
     * findViewById.
     */
    class ResumeHolder extends RecyclerView.ViewHolder {
        private final TextView roomNum;
        private final TextView abnormalReason;
        private final TextView abnormalTime;
        private final TextView reportPersonal;

        public ResumeHolder(View itemView) {
            super(itemView);
            roomNum = itemView.findViewById(R.id.room_num);
            abnormalReason = itemView.findViewById(R.id.abnormal_reason);
            abnormalTime = itemView.findViewById(R.id.abnormal_time);
            reportPersonal = itemView.findViewById(R.id.report_personal);
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy and redraws every row through
     * notifyDataSetChanged.
     */
    public void setData(List<LavipeditumServiceInfo> severList) {
        this.severList = severList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        void setOnItemClick();
    }



}
