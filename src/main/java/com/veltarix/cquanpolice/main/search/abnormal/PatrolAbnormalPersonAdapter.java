/*
 * Lists the detail entries of a warning, one row per LavipeditumWarningDetail. Each row shows the
 * stage name, the service start time and the service description. setData swaps in a new list and
 * refreshes all rows. getItemCount treats a null list as empty, so binding only happens after data
 * has been supplied.
 */
package com.veltarix.cquanpolice.main.search.abnormal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.xiquan.common.bean.LavipeditumWarningDetail;
import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;

import java.util.List;

/**
 * Describe： 异常人员适配器
 */

public class PatrolAbnormalPersonAdapter extends RecyclerView.Adapter<PatrolAbnormalPersonAdapter.ResumeHolder> {

    private Context context;
    /**
     * Null until setData; the list is held by reference, so later changes by the caller show up
     * only after another notify.
     */
    private List<LavipeditumWarningDetail> warningInfoList;

    public PatrolAbnormalPersonAdapter(Context context) {

        this.context = context;
    }

    @NonNull
    @Override
    public ResumeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent for layout params and left unattached, because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_patrol_abnormal_person, parent, false);
        return new ResumeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResumeHolder holder, int position) {

        final LavipeditumWarningDetail warningDetail = warningInfoList.get(position);
        holder.name.setText(warningDetail.getStage_name());
        // A null start time shows as empty text. Otherwise only month, day, hour and minute are
        // shown, in Chinese date form with no year.
        holder.beginTime.setText(null == warningDetail.getService_begin() ? "" :
                TimeUtil.format("MM月dd日 HH:mm", warningDetail.getService_begin()));
        // TextUtils.isEmpty is true for both null and "", so a missing or blank description shows
        // "未知" ("unknown") instead.
        holder.severDesc.setText(TextUtils.isEmpty(warningDetail.getService_desc()) ? "未知" :
                warningDetail.getService_desc());
    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows, which keeps onBindViewHolder from reading the list before
        // setData.
        return null == warningInfoList ? 0 : warningInfoList.size();
    }

    public void setData(List<LavipeditumWarningDetail> warningInfoList) {

        this.warningInfoList = warningInfoList;
        // Redraws every row, because the whole list reference was replaced.
        notifyDataSetChanged();
    }

    class ResumeHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView beginTime;
        private final TextView severDesc;


        /**
         * The three TextViews are found once when the holder is built and then reused for every
         * record bound to it.
         */
        public ResumeHolder(final View itemView) {

            super(itemView);

            name = itemView.findViewById(R.id.tv_name);
            beginTime = itemView.findViewById(R.id.tv_begin_time);
            severDesc = itemView.findViewById(R.id.tv_sever_desc);
        }
    }

    private OnItemClick onItemClick; // 点击事件

    /**
     * Public callback that takes a LavipeditumWarningInfo rather than the detail type this adapter
     * lists.
     */
    public interface OnItemClick {

        void setOnItemClick(LavipeditumWarningInfo warningInfo);
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {

        this.onItemClick = onItemClick;
    }
}
