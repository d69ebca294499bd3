/*
 * Shows SiteBussinessLog entries as rows with a title, a reporter name and a site name. The list
 * is replaced as a whole through setData, and a tap on a row hands that row's log to the
 * registered OnItemClick.
 */
package com.veltarix.cquanpolice.main.search.everydaylog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.xiquan.common.bean.SiteBussinessLog;

import java.util.List;

public class EveryDayLogAdapter extends RecyclerView.Adapter<EveryDayLogAdapter.EveryDayLogHolder> {
    private Context context;
    /**
     * May be null; getItemCount treats null as zero rows, so setData(null) empties the list.
     */
    private List<SiteBussinessLog> warningInfoList;
    private OnItemClick onItemClick;

    public EveryDayLogAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public EveryDayLogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_every_day_log, parent, false);
        return new EveryDayLogHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EveryDayLogHolder holder, int position) {
        // Only runs for positions below getItemCount, which is 0 while the list is null, so the
        // list is non-null whenever this is called.
        final SiteBussinessLog log = warningInfoList.get(position);

        holder.title.setText(log.getBusiness_log_title());
        holder.name.setText(log.getReporter_real_name());
        // A null site name is shown as an empty string.
        holder.place_name.setText(log.getSite_name() == null ? "" : log.getSite_name());
        // The listener is set again on every bind so a recycled row always reports the log it
        // currently shows; a missing OnItemClick makes a tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.setOnItemClick(log);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return warningInfoList == null ? 0 : warningInfoList.size();
    }


    /**
     * Keeps the caller's list reference as given and refreshes every row with
     * notifyDataSetChanged.
     */
    public void setData(List<SiteBussinessLog> warningInfoList) {
        this.warningInfoList = warningInfoList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void setOnItemClick(SiteBussinessLog abnormalInfo);
    }

    class EveryDayLogHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView name;
        private final TextView place_name;

        public EveryDayLogHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            name = view.findViewById(R.id.tv_report_name);
            place_name = view.findViewById(R.id.place_name);
        }
    }
}
