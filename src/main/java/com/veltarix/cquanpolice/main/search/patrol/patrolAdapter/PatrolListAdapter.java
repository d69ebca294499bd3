/*
 * Adapts a list of PatrolBean groups to an expandable RecyclerView, with each site as a header row
 * and each of its patrol records as a child row. The overridden count, item and bind methods
 * supply the expandable base adapter, and this class only inflates and fills the rows. setData
 * replaces the list and redraws everything.
 */
package com.veltarix.cquanpolice.main.search.patrol.patrolAdapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.widget.expancleadapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

public class PatrolListAdapter extends BaseExpandableRecyclerViewAdapter<PatrolBean, PatrolPersonBean, PatrolListAdapter.GroupVH, PatrolListAdapter.ChildVH> {

    /**
     * Kept as given and may be null; getGroupCount treats null as no groups.
     */
    private List<PatrolBean> mList;

    public PatrolListAdapter(List<PatrolBean> patrolBeanList) {
        mList = patrolBeanList;
    }

    @Override
    public int getGroupCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PatrolBean getGroupItem(int groupPosition) {
        // There is no bounds check, so groupPosition must be below getGroupCount.
        return mList.get(groupPosition);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_person_list, parent, false));
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_patrol_list, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, PatrolBean group, boolean expand) {
        holder.groupSiteName.setText(group.getSiteName());
        // The header count is the number of records; for example, three records give (3次).
        holder.patrolNum.setText("(" + group.getChildCount() + "次" + ")");
        // A group without records hides its arrow with INVISIBLE rather than GONE, so the header
        // keeps its layout spacing.
        if (group.isExpandable()) {
            holder.groupSiteArrow.setVisibility(View.VISIBLE);
            // The arrow is set from the current expand state on every bind, so a recycled header
            // never shows another group's arrow direction.
            holder.groupSiteArrow.setImageResource(expand ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        } else {
            holder.groupSiteArrow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, PatrolBean group, PatrolPersonBean child) {
        holder.date.setText(child.getDate());
        holder.time.setText(child.getTime());
        // A missing room number shows "--"; a present one gets a 房号 prefix, so 302 becomes 房号:
        // 302.
        holder.roomNo.setText(TextUtils.isEmpty(child.getRoomNo()) ? "--" : "房号: " + child.getRoomNo());
        // An empty inspector name or operation shows 未知.
        holder.inspecterName.setText(TextUtils.isEmpty(child.getInspecterName()) ? "未知" : child.getInspecterName());
        holder.operation.setText(TextUtils.isEmpty(child.getOperation()) ? "未知" : child.getOperation());
    }

    /**
     * The list is stored, not copied, and notifyDataSetChanged rebinds every header and child.
     */
    public void setData(List<PatrolBean> patrolBeanList) {
        mList = patrolBeanList;
        notifyDataSetChanged();
    }

    static class GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
        private final TextView groupSiteName;
        private final TextView patrolNum;
        private final ImageView groupSiteArrow;

        GroupVH(View itemView) {
            super(itemView);
            groupSiteName = itemView.findViewById(R.id.group_site_name);
            patrolNum = itemView.findViewById(R.id.tv_people_num);
            groupSiteArrow = itemView.findViewById(R.id.group_site_arrow);
        }

        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {
            // 展开/折叠时切换箭头
            groupSiteArrow.setImageResource(isExpanding ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        }
    }

    static class ChildVH extends RecyclerView.ViewHolder {
        private final TextView date;
        private final TextView time;
        private final TextView roomNo;
        private final TextView inspecterName;
        private final TextView operation;

        ChildVH(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_patrol_date);
            time = itemView.findViewById(R.id.tv_patrol_time);
            roomNo = itemView.findViewById(R.id.tv_room_no);
            inspecterName = itemView.findViewById(R.id.tv_inspecter_name);
            operation = itemView.findViewById(R.id.tv_operation);
        }
    }
}
