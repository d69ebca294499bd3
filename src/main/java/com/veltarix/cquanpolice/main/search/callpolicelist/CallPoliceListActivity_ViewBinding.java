/*
 * Connects CallPoliceListActivity to its layout views for ButterKnife: the constructor looks up
 * each id in source, stores the view in the matching target field and wires clicks to the
 * activity, and unbind later undoes all of it. The back icon calls the no-argument onViewClicked,
 * while the city, area, officer, place and search views call onViewClicked(View), which switches
 * on the view id. Binding must happen after the layout is inflated, and unbind may run only once
 * per binding.
 */
package com.veltarix.cquanpolice.main.search.callpolicelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;

public class CallPoliceListActivity_ViewBinding<T extends CallPoliceListActivity> implements Unbinder {
    /**
     * Set to null by unbind, which uses that to reject a second call.
     */
    protected T target;

    /**
     * These keep each clickable view so unbind can remove its listener after the target's fields
     * are cleared.
     */
    private View view2131230973;
    private View view2131231330;
    private View view2131231013;
    private View view2131231007;
    private View view2131231040;
    private View view2131231038;

    @UiThread
    public CallPoliceListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is not in source, so every
        // one of these ids must exist in the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131230973 = view;
        // DebouncingOnClickListener lets one click through at a time and ignores rapid repeats, so
        // fast double taps act once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Views with no click handler are looked up and cast in one step.
        target.rvCallPoliceList = Utils.findRequiredViewAsType(source, R.id.rv_call_police_list, "field 'rvCallPoliceList'", RecyclerView.class);
        target.personListToolbar = Utils.findRequiredViewAsType(source, R.id.person_list_toolbar, "field 'personListToolbar'", Toolbar.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_city_level, "field 'llCityLevel' and method 'onViewClicked'");
        target.llCityLevel = Utils.castView(view, R.id.ll_city_level, "field 'llCityLevel'", LinearLayout.class);
        view2131231013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is passed on so the activity can tell the four headers and search apart
                // by id.
                target.onViewClicked(p0);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        view2131231007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_police, "field 'llPolice' and method 'onViewClicked'");
        target.llPolice = Utils.castView(view, R.id.ll_police, "field 'llPolice'", LinearLayout.class);
        view2131231040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_place_name, "field 'llPlaceName' and method 'onViewClicked'");
        target.llPlaceName = Utils.castView(view, R.id.ll_place_name, "field 'llPlaceName'", LinearLayout.class);
        view2131231038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flPlaceList = Utils.findRequiredViewAsType(source, R.id.fl_place_list, "field 'flPlaceList'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131231330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of running on the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields lets the activity's views be released; anything reading them after
        // this gets null.
        target.ivBack = null;
        target.rvCallPoliceList = null;
        target.personListToolbar = null;
        target.llEmptyView = null;
        target.tvToolbarTitle = null;
        target.tvCity = null;
        target.llCityLevel = null;
        target.tvArea = null;
        target.llArea = null;
        target.tvPolice = null;
        target.llPolice = null;
        target.tvPlaceName = null;
        target.llPlaceName = null;
        target.flPlaceList = null;
        target.tvSearch = null;

        // Listeners are detached so the views keep no reference back to the target.
        view2131230973.setOnClickListener(null);
        view2131230973 = null;
        view2131231013.setOnClickListener(null);
        view2131231013 = null;
        view2131231007.setOnClickListener(null);
        view2131231007 = null;
        view2131231040.setOnClickListener(null);
        view2131231040 = null;
        view2131231038.setOnClickListener(null);
        view2131231038 = null;
        view2131231330.setOnClickListener(null);
        view2131231330 = null;

        this.target = null;
    }
}
