/*
 * Groups the patrol records of one site for the expandable patrol list. The child count is the
 * size of the record list, with a null list counting as zero, and a group can expand only when it
 * has at least one record.
 */
package com.veltarix.cquanpolice.main.search.patrol.patrolAdapter;

import com.veltarix.cquanpolice.widget.expancleadapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

/**
 * 巡查记录分组:一个场所
 */
public class PatrolBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<PatrolPersonBean> {
    private String mSiteName;
    private List<PatrolPersonBean> mList;

    public PatrolBean(List<PatrolPersonBean> list, String siteName) {
        mList = list;
        mSiteName = siteName;
    }

    public List<PatrolPersonBean> getmList() {
        return mList;
    }

    public String getSiteName() {
        return mSiteName;
    }

    @Override
    public int getChildCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PatrolPersonBean getChildAt(int childPosition) {
        // A position past the end returns null instead of throwing.
        return mList.size() <= childPosition ? null : mList.get(childPosition);
    }

    @Override
    public boolean isExpandable() {
        return getChildCount() > 0;
    }
}
