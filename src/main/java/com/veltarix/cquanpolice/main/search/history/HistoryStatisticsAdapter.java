/*
 * Lists one check-in statistics row for each SiteStatsInfoDto in the list passed to setData. Each
 * row shows the day, a place name, the total head count, how many did and did not check in, and
 * the check-in rate.
 */
package com.veltarix.cquanpolice.main.search.history;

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
import com.veltarix.xiquan.common.massage.bean.SiteStatsInfoDto;

import java.util.List;
import java.util.Locale;

/**
 * 历史打卡统计:每行一天一个区域/场所
 */
public class HistoryStatisticsAdapter extends RecyclerView.Adapter<HistoryStatisticsAdapter.MyViewHolder> {
    private Context mContext;
    private List<SiteStatsInfoDto> mList;

    public HistoryStatisticsAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_statistics, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SiteStatsInfoDto info = mList.get(position);
        // A null stats time leaves the date blank instead of formatting it as yyyy-MM-dd.
        holder.tvDate.setText(info.getStats_time() == null ? "" : TimeUtil.format("yyyy-MM-dd", info.getStats_time()));
        // The name falls back in order: short site name, then full site name, then popedom name.
        // For example, an empty short name with site name "A" gives "A".
        String name = !TextUtils.isEmpty(info.getSite_short_name()) ? info.getSite_short_name()
                : !TextUtils.isEmpty(info.getSite_name()) ? info.getSite_name() : info.getPopedom_name();
        // If all three names are empty, the row shows "--".
        holder.tvSiteName.setText(TextUtils.isEmpty(name) ? "--" : name);
        holder.tvLogin.setText("总人数: " + info.getPerson_all_num());
        holder.tvDkNum.setText("打卡: " + info.getPerson_dk_num() + "人");
        holder.tvUnDkNum.setText("未打卡: " + info.getPerson_undk_num() + "人");
        // The rate is printed as given with one decimal and a literal percent sign from %%, so the
        // value must already be a percentage; 87.26 shows as 打卡率: 87.3%.
        holder.tvDkPercent.setText(String.format(Locale.CHINA, "打卡率: %.1f%%", info.getPerson_dk_percent()));
    }

    @Override
    public int getItemCount() {
        // No rows until setData is called; setData keeps the given list as it is.
        return mList == null ? 0 : mList.size();
    }

    public void setData(List<SiteStatsInfoDto> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDate;
        private final TextView tvSiteName;
        private final TextView tvLogin;
        private final TextView tvDkNum;
        private final TextView tvUnDkNum;
        private final TextView tvDkPercent;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvSiteName = itemView.findViewById(R.id.tv_site_name);
            tvLogin = itemView.findViewById(R.id.tv_login);
            tvDkNum = itemView.findViewById(R.id.tv_dk);
            tvUnDkNum = itemView.findViewById(R.id.tv_un_dk);
            tvDkPercent = itemView.findViewById(R.id.tv_dk_percent);
        }
    }
}
