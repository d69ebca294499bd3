/*
 * Binds a list of per-site training pass statistics into RecyclerView rows, one row per site.
 * setData swaps in a new list and asks for a full rebind. getItemCount treats a null list as
 * empty, so the adapter can be attached before any data arrives. onBindViewHolder formats each
 * entry's name, employee count, pass count, fail count and pass rate into the five TextViews that
 * MyViewHolder looks up once for each inflated row.
 */
package com.veltarix.cquanpolice.main.search.reportlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.xiquan.common.bean.TrainingSeriesPassStatistics;

import java.util.List;
import java.util.Locale;

/**
 * 培训统计:每行一个场所
 */
public class TrainTotalAdapter extends RecyclerView.Adapter<TrainTotalAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Null until setData is called. The caller's list is kept as given, so changing it later
     * without calling setData again leaves the shown rows stale.
     */
    private List<TrainingSeriesPassStatistics> mList;

    public TrainTotalAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent's layout params apply while RecyclerView
        // adds the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_train_total, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TrainingSeriesPassStatistics info = mList.get(position);
        // A null or empty site name shows as "--", so the title is never blank.
        holder.tvTitle.setText(TextUtils.isEmpty(info.getSite_name()) ? "--" : info.getSite_name());
        holder.tvTotalNum.setText("员工: " + info.getSite_employee_num() + "人");
        holder.tvPassNum.setText("通过: " + info.getTraining_series_pass_num() + "人");
        holder.tvUnPassNum.setText("未通过: " + info.getTraining_series_un_pass_num() + "人");
        // The rate is printed as given with one decimal place, and %% prints a literal percent
        // sign, so 87.25 shows as "通过率: 87.3%". Locale.CHINA keeps '.' as the decimal separator.
        holder.tvPassPercent.setText(String.format(Locale.CHINA, "通过率: %.1f%%", info.getTraining_series_pass_rate()));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound and mList.get is never reached before
        // setData.
        return mList == null ? 0 : mList.size();
    }

    public void setData(List<TrainingSeriesPassStatistics> list) {
        this.mList = list;
        // Rebinds every visible row without any diffing, so even a small change redraws the whole
        // list.
        notifyDataSetChanged();
    }

    /**
     * Caches the row's TextViews so findViewById runs only when a row is inflated, not on every
     * bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvTotalNum;
        private final TextView tvPassNum;
        private final TextView tvUnPassNum;
        private final TextView tvPassPercent;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTotalNum = itemView.findViewById(R.id.tv_total_num);
            tvPassNum = itemView.findViewById(R.id.tv_pass_num);
            tvUnPassNum = itemView.findViewById(R.id.tv_unpass_num);
            tvPassPercent = itemView.findViewById(R.id.tv_pass_percent);
        }
    }
}
