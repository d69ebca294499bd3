/*
 * Shows room warning records in a RecyclerView, one row per LavipeditumWarningInfo. The caller
 * passes the list to setData, which swaps the reference and redraws every row. getItemCount then
 * decides how many rows onBindViewHolder fills. Each row shows the record's start time, site short
 * name, warning level, title, inspector name and report time. If a listener was registered through
 * setOnItemClickListener, tapping a row hands it the row position and record.
 */
package com.veltarix.cquanpolice.main.search.abnormal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;

import java.util.List;

/**
 * Describe： 房间异常适配器
 */

public class AbnormalListAdapter extends RecyclerView.Adapter<AbnormalListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied. It stays null until setData is called, and until then the
     * list shows no rows.
     */
    private List<LavipeditumWarningInfo> mList;

    public AbnormalListAdapter(Context context) {

        this.mContext = context;
    }

    @NonNull
    @Override
    public AbnormalListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed so the row gets the parent's layout params, but attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_abnormal, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        final LavipeditumWarningInfo lavipeditumWarningInfo = mList.get(position);
        // A null start time shows as empty text and is never passed to the formatter. Otherwise it
        // is shown as year/month/day hour:minute:second.
        holder.time.setText(null == lavipeditumWarningInfo.getService_cycle_begin() ? "" :
                TimeUtil.format("yyyy/MM/dd HH:mm:ss", lavipeditumWarningInfo.getService_cycle_begin()));
        holder.roomName.setText(lavipeditumWarningInfo.getSite_short_name());
        // The level and title get fixed Chinese labels in front of them ("等级:" for level, "详情: "
        // for details).
        holder.abnormalLevel.setText("等级:" + lavipeditumWarningInfo.getWarningLevelStr());
        holder.abnormalDesc.setText("详情: " + lavipeditumWarningInfo.getWarning_title());
        holder.reportName.setText(lavipeditumWarningInfo.getInspecter_name());
        // Same null rule and date pattern as the start time above.
        holder.reportTime.setText(null == lavipeditumWarningInfo.getReport_time() ? "" :
                TimeUtil.format("yyyy/MM/dd HH:mm:ss", lavipeditumWarningInfo.getReport_time()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is read at click time, so a listener set after binding still gets
                // clicks. With no listener set, a tap does nothing.
                if (onItemClick != null) {
                    onItemClick.setOnItemClick(position, lavipeditumWarningInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so onBindViewHolder never reads mList before setData
        // has run.
        return null == mList ? 0 : mList.size();
    }

    public void setData(List<LavipeditumWarningInfo> data) {

        this.mList = data;
        // No finer change information is known, so every visible row is rebound.
        notifyDataSetChanged();
    }

    private OnItemClick onItemClick; // 点击事件

    /**
     * Package-private, so only classes in this package can implement it; the callback receives the
     * position and the record.
     */
    interface OnItemClick {

        void setOnItemClick(int position, LavipeditumWarningInfo warningInfo);
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {

        this.onItemClick = onItemClick;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView time;
        private final TextView roomName;
        private final TextView abnormalLevel;
        private final TextView abnormalDesc;
        private final TextView reportName;
        private final TextView reportTime;

        /**
         * Looks up each TextView once here, so binding does not search the row's views again on
         * every scroll.
         */
        public MyViewHolder(View itemView) {

            super(itemView);
            time = itemView.findViewById(R.id.time);
            roomName = itemView.findViewById(R.id.room_name);
            abnormalLevel = itemView.findViewById(R.id.abnormal_level);
            abnormalDesc = itemView.findViewById(R.id.abnormal_desc);
            reportName = itemView.findViewById(R.id.report_name);
            reportTime = itemView.findViewById(R.id.report_time);
        }
    }
}
