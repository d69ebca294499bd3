/*
 * Binds MapContrailActivity's annotated view fields and click handler to a view hierarchy,
 * following the pattern ButterKnife generates. The constructor looks up each required view by
 * resource ID and casts it into the target's field. For the four clickable views it also keeps its
 * own reference and attaches a debouncing listener that forwards to target.onViewClicked. unbind
 * reverses this: it clears the target's fields, detaches the listeners through the kept references
 * and drops the target, so it can succeed only once per instance.
 */
package com.veltarix.cquanpolice.main.search.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.veltarix.cquanpolice.R;

public class MapContrailActivity_ViewBinding<T extends MapContrailActivity> implements Unbinder {

    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept so unbind can still remove the click listener after the target's own field has been
     * nulled.
     */
    private View viewStartTime;
    private View viewEndTime;
    private View viewBack;
    private View viewSearch;

    @UiThread
    public MapContrailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent from source or the view has another
        // type; the quoted string names the field in that error.
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        // Found as a plain View first, so one reference serves both the cast into the target field
        // and the listener registration.
        viewStartTime = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
        target.llStartTime = Utils.castView(viewStartTime, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
        // DebouncingOnClickListener drops a click that follows too closely on another, so a double
        // tap calls onViewClicked once; all four views share that one handler, which tells them
        // apart by the clicked view.
        viewStartTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        viewEndTime = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
        target.llEndTime = Utils.castView(viewEndTime, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
        viewEndTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'baiduMap'", MapView.class);
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(viewBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewSearch = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(viewSearch, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mapToolbar = Utils.findRequiredViewAsType(source, R.id.map_toolbar, "field 'mapToolbar'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and fails here instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRealName = null;
        target.tvIdNum = null;
        target.tvBeginTime = null;
        target.llStartTime = null;
        target.tvEndTime = null;
        target.llEndTime = null;
        target.baiduMap = null;
        target.ivBack = null;
        target.tvSearch = null;
        target.mapToolbar = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture target.
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;

        // Cleared last; this is what makes a later unbind call throw.
        this.target = null;
    }
}
