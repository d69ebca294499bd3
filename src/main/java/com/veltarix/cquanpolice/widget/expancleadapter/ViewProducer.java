/*
 * Supplies the single placeholder row that the expandable adapter shows when it has no groups,
 * creating its holder and binding it on each refresh.
 */
package com.veltarix.cquanpolice.widget.expancleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表为空时提供占位View
 */
public interface ViewProducer {

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(RecyclerView.ViewHolder holder);

    /**
     * 只展示一个View的ViewHolder
     */
    class DefaultEmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the given view unchanged, for producers that need no custom binding.
         */
        public DefaultEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
