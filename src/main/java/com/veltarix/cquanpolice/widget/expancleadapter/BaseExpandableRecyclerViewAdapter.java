/*
 * Flattens groups and their children into a single RecyclerView list. Subclasses supply the group
 * count, group lookup, and holder creation and binding. The base class keeps which groups are
 * expanded and maps each adapter position to a group header or a child by walking the groups in
 * order. Clicking a header toggles expansion and notifies the inserted or removed child range,
 * unless the listener intercepts. With no groups, the list shows one empty-view row if a
 * ViewProducer is set, or nothing.
 */
package com.veltarix.cquanpolice.widget.expancleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * 可展开/折叠的分组列表Adapter:每组一个组头,展开后跟随该组的子项
 *
 * @param <G>   组数据
 * @param <C>   子项数据
 * @param <GVH> 组头ViewHolder
 * @param <CVH> 子项ViewHolder
 */
public abstract class BaseExpandableRecyclerViewAdapter<G extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<C>, C,
        GVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types; TYPE_EMPTY is used only when there are no groups.
     */
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_GROUP = 2;
    private static final int TYPE_CHILD = 3;

    /**
     * Expansion is tracked by object identity, not equals, so replacing a group object with an
     * equal new one shows it collapsed.
     */
    private final Set<G> expandedGroups = Collections.newSetFromMap(new IdentityHashMap<G, Boolean>());
    private ViewProducer emptyViewProducer;
    private ExpandableRecyclerViewOnClickListener<G, C> listener;

    public abstract int getGroupCount();

    public abstract G getGroupItem(int groupPosition);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, G group, boolean expand);

    public abstract void onBindChildViewHolder(CVH holder, G group, C child);

    public void setEmptyViewProducer(ViewProducer emptyViewProducer) {
        this.emptyViewProducer = emptyViewProducer;
        // The change can switch the empty list between zero and one row, so the whole list is
        // refreshed.
        notifyDataSetChanged();
    }

    public void setListener(ExpandableRecyclerViewOnClickListener<G, C> listener) {
        this.listener = listener;
    }

    private boolean isEmpty() {
        return getGroupCount() == 0;
    }

    private int groupSize(G group) {
        // A collapsed group takes one row, its header; an expanded one adds a row per child.
        return expandedGroups.contains(group) ? 1 + group.getChildCount() : 1;
    }

    @Override
    public int getItemCount() {
        if (isEmpty()) {
            // No groups gives one placeholder row only when an empty-view producer exists.
            return emptyViewProducer == null ? 0 : 1;
        }
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += groupSize(getGroupItem(i));
        }
        return count;
    }

    /**
     * @return {组序号, 子项序号(组头为-1)}
     */
    private int[] locate(int position) {
        // Walks the groups summing their row counts. With group A expanded with 2 children and
        // group B collapsed, position 0 gives {0,-1}, 1 gives {0,0}, 2 gives {0,1} and 3 gives
        // {1,-1}. Each call costs a walk over the groups.
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int size = groupSize(getGroupItem(i));
            if (position < start + size) {
                return new int[]{i, position - start - 1};
            }
            start += size;
        }
        // A position past the last row has no group and throws.
        throw new IndexOutOfBoundsException("position " + position);
    }

    private int positionOfGroup(G group) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            G g = getGroupItem(i);
            // Compares by reference, matching how expandedGroups stores groups; returns -1 when
            // the group is not in the current data.
            if (g == group) {
                return start;
            }
            start += groupSize(g);
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return TYPE_EMPTY;
        }
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // Reached only when the producer exists, since the row count is zero without it.
            return emptyViewProducer.onCreateViewHolder(parent);
        } else if (viewType == TYPE_GROUP) {
            return onCreateGroupViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isEmpty()) {
            emptyViewProducer.onBindViewHolder(holder);
            return;
        }
        int[] location = locate(position);
        final G group = getGroupItem(location[0]);
        if (location[1] < 0) {
            // The unchecked casts rely on onCreateGroupViewHolder and onCreateChildViewHolder
            // returning the GVH and CVH types for their rows.
            final GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, group, expandedGroups.contains(group));
            // Listeners are set on every bind so they capture the group now shown in a recycled
            // holder.
            groupHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGroupClick(groupHolder, group);
                }
            });
            groupHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Without a listener the long click is reported as not handled.
                    return listener != null && listener.onGroupLongClicked(group);
                }
            });
        } else {
            // location[1] is the zero-based child index within the group.
            final C child = group.getChildAt(location[1]);
            onBindChildViewHolder((CVH) holder, group, child);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onChildClicked(group, child);
                    }
                }
            });
        }
    }

    private void onGroupClick(GVH holder, G group) {
        boolean isExpand = expandedGroups.contains(group);
        // The listener can veto the toggle by returning true; non-expandable groups are never
        // toggled.
        if (listener == null || !listener.onInterceptGroupExpandEvent(group, isExpand)) {
            if (group.isExpandable()) {
                int groupPosition = positionOfGroup(group);
                // The set changes before the notify call so getItemCount and locate already
                // reflect the new layout when RecyclerView queries them; children sit right after
                // the header, so the range starts at the header position plus one.
                if (isExpand) {
                    expandedGroups.remove(group);
                    notifyItemRangeRemoved(groupPosition + 1, group.getChildCount());
                } else {
                    expandedGroups.add(group);
                    notifyItemRangeInserted(groupPosition + 1, group.getChildCount());
                }
                // Tells the header holder its new state, true when it has just expanded.
                holder.onExpandStatusChanged(this, !isExpand);
            }
        }
        // onGroupClicked fires on every header click, whether the toggle happened, was vetoed or
        // was skipped.
        if (listener != null) {
            listener.onGroupClicked(group);
        }
    }

    /**
     * 组数据
     */
    public interface BaseGroupBean<C> {
        /**
         * Read on every count and position lookup while the group is expanded, so it has to agree
         * with the ranges already notified.
         */
        int getChildCount();

        C getChildAt(int childPosition);

        boolean isExpandable();
    }

    /**
     * 组头ViewHolder,展开状态改变时回调
     */
    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    /**
     * 列表点击回调
     */
    public interface ExpandableRecyclerViewOnClickListener<G, C> {
        /**
         * @return true 已处理长按
         */
        boolean onGroupLongClicked(G group);

        /**
         * @return true 拦截本次展开/折叠
         */
        boolean onInterceptGroupExpandEvent(G group, boolean isExpand);

        void onGroupClicked(G group);

        void onChildClicked(G group, C child);
    }
}
