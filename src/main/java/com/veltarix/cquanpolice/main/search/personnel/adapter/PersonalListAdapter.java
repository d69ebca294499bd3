/*
 * Feeds a two-level RecyclerView through BaseExpandableRecyclerViewAdapter. Each SiteBean is a
 * group row and each of its SitePersonBean entries is a child row. The adapter keeps only the site
 * list, and SiteBean answers child counts and lookups itself. Group rows show a headcount and an
 * arrow whose icon follows the expanded state. setData swaps the whole list and redraws it.
 */
package com.veltarix.cquanpolice.main.search.personnel.adapter;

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

public class PersonalListAdapter extends BaseExpandableRecyclerViewAdapter<SiteBean, SitePersonBean, PersonalListAdapter.GroupVH, PersonalListAdapter.ChildVH> {

    /**
     * Site list held by reference from the caller. It may be null, which getGroupCount reports as
     * zero groups.
     */
    private List<SiteBean> mList;

    public PersonalListAdapter(List<SiteBean> siteBeanList) {
        mList = siteBeanList;
    }

    @Override
    public int getGroupCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SiteBean getGroupItem(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_person_list, parent, false));
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_personnel_list, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, SiteBean group, boolean expand) {
        // This local list shadows the field: it holds one site's people, not the site list, and
        // may be null.
        List<SitePersonBean> mList = group.getmList();
        holder.groupSiteName.setText((group.getSiteName()));
        // The headcount comes from the child list and is 0 when that list is null, so a site with
        // 3 people shows "(3人)".
        holder.peopleNum.setText("(" + (mList == null ? 0 : mList.size()) + "人" + ")");
        // Only sites with at least one person get a visible arrow. INVISIBLE rather than GONE
        // keeps the arrow's space in the row for empty sites.
        if (group.isExpandable()) {
            holder.groupSiteArrow.setVisibility(View.VISIBLE);
            holder.groupSiteArrow.setImageResource(expand ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        } else {
            holder.groupSiteArrow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, SiteBean group, SitePersonBean child) {
        // A null or empty ID number shows a placeholder text instead of a blank cell.
        holder.idCardNum.setText(TextUtils.isEmpty(child.getIdNum()) ? "未登记" : child.getIdNum());

        holder.personalName.setText(child.getPersonalName());
        holder.job.setText(child.getJob());

        // Sex is an int code: 1 and 2 each map to their own label, and 0 or any other value shows
        // the not-filled-in placeholder.
        int sex = child.getSex();
        if (sex == 1) {
            holder.sex.setText("男");
        } else if (sex == 2) {
            holder.sex.setText("女");
        } else {
            holder.sex.setText("未填写");
        }
    }

    /**
     * Replaces the list reference and refreshes every row, so all positions are rebuilt from the
     * new list.
     */
    public void setData(List<SiteBean> siteBeanList) {
        mList = siteBeanList;
        notifyDataSetChanged();
    }

    static class GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
        private final TextView groupSiteName;
        private final TextView peopleNum;
        private final ImageView groupSiteArrow;

        GroupVH(View itemView) {
            super(itemView);
            groupSiteName = itemView.findViewById(R.id.group_site_name);
            peopleNum = itemView.findViewById(R.id.tv_people_num);
            groupSiteArrow = itemView.findViewById(R.id.group_site_arrow);
        }

        /**
         * Sets the same icons as onBindGroupViewHolder does from its expand flag, so the arrow
         * keeps matching the state when a group opens or closes.
         */
        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {
            // 当Item展开/折叠的时候，箭头图标做相应的切换
            groupSiteArrow.setImageResource(isExpanding ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        }
    }

    static class ChildVH extends RecyclerView.ViewHolder {
        private final TextView idCardNum;
        private final TextView personalName;
        private final TextView job;
        private final TextView sex;

        ChildVH(View itemView) {
            super(itemView);
            idCardNum = itemView.findViewById(R.id.tv_id_num);
            sex = itemView.findViewById(R.id.tv_sex);
            personalName = itemView.findViewById(R.id.tv_name);
            job = itemView.findViewById(R.id.tv_job);
        }

    }

}
