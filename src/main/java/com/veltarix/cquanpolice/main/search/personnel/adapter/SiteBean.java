/*
 * Group model for the expandable adapter: a site name plus its people. It answers the adapter's
 * child count, child lookup and expandability, and treats a null list as having no children.
 */
package com.veltarix.cquanpolice.main.search.personnel.adapter;

import com.veltarix.cquanpolice.widget.expancleadapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

public class SiteBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<SitePersonBean> {
    private String mSiteName;
    private List<SitePersonBean> mList;

    public List<SitePersonBean> getmList() {
        return mList;
    }

    public void setmList(List<SitePersonBean> mList) {
        this.mList = mList;
    }

    public SiteBean(List<SitePersonBean> list, String siteName) {
        mList = list;
        mSiteName = siteName;
    }

    public String getSiteName() {
        return mSiteName;
    }

    @Override
    public int getChildCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SitePersonBean getChildAt(int childPosition) {
        // Returns null for a position at or past the end rather than throwing, e.g. position 2 in
        // a 2-person list.
        return mList.size() <= childPosition ? null : mList.get(childPosition);
    }

    @Override
    public boolean isExpandable() {
        return getChildCount() > 0;
    }
}
