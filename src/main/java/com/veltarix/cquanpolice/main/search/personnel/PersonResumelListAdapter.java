/*
 * RecyclerView adapter listing employment records, each row showing a date range plus the
 * superior's and the employee's names and jobs. setData swaps in the list and refreshes all rows.
 * onBindViewHolder formats the dates and paints in red whichever side of the relation matches the
 * mineId given to the constructor. A row tap is reported through the optional OnItemClick listener
 * with the position and its record.
 */
package com.veltarix.cquanpolice.main.search.personnel;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.xiquan.common.bean.EmployeeRelationInfo;

import java.util.Date;
import java.util.List;

public class PersonResumelListAdapter extends RecyclerView.Adapter<PersonResumelListAdapter.MyViewHolder> {
    private Context mContext;
    private List<EmployeeRelationInfo> mList;
    private OnItemClick onItemClick;
    /**
     * Compared with both the parent and employee IDs of every record to decide which names turn
     * red.
     */
    private int mineId;

    public PersonResumelListAdapter(Context mContext, int mineId) {
        this.mContext = mContext;
        this.mineId = mineId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_rv_person_resume, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // mList is null until setData, but getItemCount then returns 0, so binding is not reached
        // with a null list.
        final EmployeeRelationInfo employeeRelationInfo = mList.get(position);

        Date entry_time = employeeRelationInfo.getEntry_time();
        Date dimission_time = employeeRelationInfo.getDimission_time();

        // A missing entry date leaves the start empty, so the text begins with " - ".
        String begin="";
        if (entry_time!=null){
            begin =  TimeUtil.format("yyyy/MM/dd", entry_time);
        }
        String end="";

        // A missing dismissal date shows "至今" as the end, e.g. an entry date and no dismissal date
        // give "yyyy/MM/dd - 至今".
        if (dimission_time!=null){
            end =  TimeUtil.format("yyyy/MM/dd", dimission_time);
        }else {
            end = "至今";
        }
        String s = begin.concat(" - ").concat(end);

        myViewHolder.tvBetwwenTime.setText(s);
        myViewHolder.tvTopLeader.setText(employeeRelationInfo.getParent_name());
        myViewHolder.tvTopLeaderJob.setText(employeeRelationInfo.getParent_job());
        myViewHolder.tvEmployee.setText(employeeRelationInfo.getEmployee_name());
        myViewHolder.tvEmployeeJob.setText(employeeRelationInfo.getEmployee_job());

        // Both branches set a colour because holders are recycled; without the else a row would
        // keep red from a record bound earlier.
        if (employeeRelationInfo.getParent_id()==mineId){
            myViewHolder.tvTopLeader.setTextColor(Color.RED);
            myViewHolder.tvTopLeaderJob.setTextColor(Color.RED);
        }else {
            myViewHolder.tvTopLeader.setTextColor(mContext.getResources().getColor(R.color.normal_text_color));
            myViewHolder.tvTopLeaderJob.setTextColor(mContext.getResources().getColor(R.color.normal_text_color));
        }
        // Tested separately from the parent check, so if both IDs equal mineId both halves of the
        // row turn red.
        if (employeeRelationInfo.getEmployee_id()==mineId){
            myViewHolder.tvEmployee.setTextColor(Color.RED);
            myViewHolder.tvEmployeeJob.setTextColor(Color.RED);
        }else {
            myViewHolder.tvEmployee.setTextColor(mContext.getResources().getColor(R.color.normal_text_color));
            myViewHolder.tvEmployeeJob.setTextColor(mContext.getResources().getColor(R.color.normal_text_color));
        }

        // A new listener replaces the row's previous one on every bind; the null check lets the
        // adapter work with no listener set.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.setOnItemClick(position, getItemInfo(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the adapter can be attached before setData.
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvBetwwenTime;
        private final TextView tvTopLeader;
        private final TextView tvTopLeaderJob;
        private final TextView tvEmployee;
        private final TextView tvEmployeeJob;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvBetwwenTime = itemView.findViewById(R.id.tv_betwwen_time);
            tvTopLeader = itemView.findViewById(R.id.tv_top_leader);
            tvTopLeaderJob = itemView.findViewById(R.id.tv_top_leader_job);
            tvEmployee = itemView.findViewById(R.id.tv_employee);
            tvEmployeeJob = itemView.findViewById(R.id.tv_employee_job);
        }
    }

    public EmployeeRelationInfo getItemInfo(int position) {
        return mList.get(position);
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setData(List<EmployeeRelationInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host screen to receive the tapped position and its record.
     */
    interface OnItemClick {
        void setOnItemClick(int position, EmployeeRelationInfo EmployeeRelationInfo);
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
