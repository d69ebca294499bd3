/*
 * RecyclerView adapter for SeverListActivity that turns each LavipeditumServiceCycle into an
 * item_sever_list row. A row shows the room number, the customer count, an inspection status label
 * and the whole minutes since the last inspection. A tap on a row is passed to the OnItemClick
 * listener together with that row's item. Data arrives only through setData, which replaces the
 * whole list.
 */
package com.veltarix.cquanpolice.main.search.placelist.severlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.widget.circleimagview.MultiShapeView;
import com.veltarix.xiquan.common.bean.LavipeditumServiceCycle;

import java.util.Date;
import java.util.List;

/**
 * 巡更点位列表Adapter
 */
public class SeverListAdapter extends RecyclerView.Adapter<SeverListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Null before the first setData call and after setData(null); getItemCount reports 0 in both
     * cases.
     */
    private List<LavipeditumServiceCycle> mList;
    private OnItemClick onItemClick;

    public SeverListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // 找出布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sever_list, viewGroup, false);
        // 实例化viewholder
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        final LavipeditumServiceCycle severInfo = mList.get(position);

        // The icon is set on every bind, so a recycled row never keeps an image from an earlier
        // item.
        viewHolder.personalPhoto.setImageResource(R.drawable.ic_patrol_icon);
        // A null or empty room number is shown as an empty string.
        viewHolder.roomNumber.setText(TextUtils.isEmpty(severInfo.getRoom_no()) ? "" : severInfo.getRoom_no());
        // The customer count goes between the label's prefix and suffix; for example, 3 shows as
        // the prefix, 3, then the suffix.
        viewHolder.personalNum.setText("客户" + severInfo.getCustNum() + "人");
        viewHolder.earliestPatrolTime.setText("最近执剑时间");

        // Status 0, 1 and 2 each pick their own status label.
        int inspect_status = severInfo.getInspect_status();
        if (inspect_status == 0) {
            viewHolder.patrolState.setText("最近执剑情况: 未执剑");
        } else if (inspect_status == 1){
            viewHolder.patrolState.setText("最近执剑情况: 正常");
        } else if (inspect_status == 2){
            viewHolder.patrolState.setText("最近执剑情况: 异常");
        }
        Date last_inspecter_time = severInfo.getLast_inspecter_time();
        if (last_inspecter_time == null) {
            viewHolder.patrolTime.setText("");
        } else {
            // Elapsed time is counted in whole minutes: the millisecond difference is divided by
            // 1000, then by 60, and the rest is dropped. For example, 150000 ms gives 2. Under one
            // minute, or a time in the future, gives 0 or less and shows the "just now" text.
            int min = Integer.parseInt(String.valueOf((System.currentTimeMillis() - last_inspecter_time.getTime()) / 1000/60 ));
            if (min <= 0){
                viewHolder.patrolTime.setText("刚刚");
            } else {
                viewHolder.patrolTime.setText("(" + min +"分钟之前)");
            }
        }

        // A new listener is set on each bind and holds this position's item, so a recycled row
        // reports its current item; with no listener set, taps do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.setOnItemClick(severInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final MultiShapeView personalPhoto;
        private final TextView roomNumber;
        private final TextView personalNum;
        private final TextView earliestPatrolTime;
        private final TextView patrolState;
        private final TextView patrolTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            personalPhoto = itemView.findViewById(R.id.personal_photo);
            roomNumber = itemView.findViewById(R.id.room_number);
            personalNum = itemView.findViewById(R.id.personal_num);
            earliestPatrolTime = itemView.findViewById(R.id.earliest_patrol_time);
            patrolState = itemView.findViewById(R.id.patrol_state);
            patrolTime = itemView.findViewById(R.id.patrol_time);
        }
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setData(List<LavipeditumServiceCycle> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    /**
     * Package-private, so only classes in this package, such as SeverListActivity, can implement
     * it.
     */
    interface OnItemClick{
        void setOnItemClick(LavipeditumServiceCycle severInfo);
    }

}
