/*
 * Connects PlaceListActivity's annotated fields and its click handler to the inflated layout,
 * using ButterKnife's helpers. The constructor looks up each view by id in source, casts it to the
 * field's type and stores it on the target. Six of those views also get a debouncing click
 * listener that forwards to target.onViewClicked. unbind undoes this by clearing every field and
 * detaching each listener, and it can succeed only once per binding.
 */
package com.veltarix.cquanpolice.main.search.placelist;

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

/**
 * Typed on T so a subclass of PlaceListActivity can use the same binding.
 */
public class PlaceListActivity_ViewBinding<T extends PlaceListActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listeners; each one holds the same view as the
     * matching field on the target.
     */
    private View viewCityLevel;
    private View viewArea;
    private View viewPolice;
    private View viewPlaceName;
    private View viewBack;
    private View viewSearch;

    /**
     * Must run on the UI thread. The required lookups throw if an id is missing from source or the
     * view has the wrong type, and the quoted text names the field in the message, so a layout
     * that drops one of these ids fails at bind time instead of later with a null field.
     */
    @UiThread
    public PlaceListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        // Clickable views are first fetched as a plain View, so the same reference can be cast
        // into the field, saved for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.ll_city_level, "field 'llCityLevel' and method 'onViewClicked'");
        target.llCityLevel = Utils.castView(view, R.id.ll_city_level, "field 'llCityLevel'", LinearLayout.class);
        viewCityLevel = view;
        // The debouncing listener ignores repeat clicks that come in quick succession, so a double
        // tap calls onViewClicked only once; all six listeners feed that one method, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        viewArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_police, "field 'llPolice' and method 'onViewClicked'");
        target.llPolice = Utils.castView(view, R.id.ll_police, "field 'llPolice'", LinearLayout.class);
        viewPolice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_place_name, "field 'llPlaceName' and method 'onViewClicked'");
        target.llPlaceName = Utils.castView(view, R.id.ll_place_name, "field 'llPlaceName'", LinearLayout.class);
        viewPlaceName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views get no listeners: rvPlaceList and llEmptyView are changed by the reply
        // handler, and flPlaceList is passed to the drop-down menu setup.
        target.rvPlaceList = Utils.findRequiredViewAsType(source, R.id.rv_place_list, "field 'rvPlaceList'", RecyclerView.class);
        target.flPlaceList = Utils.findRequiredViewAsType(source, R.id.fl_place_list, "field 'flPlaceList'", FrameLayout.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.placeListToolbar = Utils.findRequiredViewAsType(source, R.id.place_list_toolbar, "field 'placeListToolbar'", Toolbar.class);
    }

    /**
     * Any subclass that overrides this must call through to it, or the fields and listeners stay
     * bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared before the views, so a second call reaches this check and throws
        // instead of clearing everything twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvCity = null;
        target.llCityLevel = null;
        target.tvArea = null;
        target.llArea = null;
        target.tvPolice = null;
        target.llPolice = null;
        target.tvPlaceName = null;
        target.llPlaceName = null;
        target.rvPlaceList = null;
        target.flPlaceList = null;
        target.llEmptyView = null;
        target.ivBack = null;
        target.tvSearch = null;
        target.placeListToolbar = null;

        // Each listener captured target, so leaving them attached would keep the activity
        // reachable through its views after unbind.
        viewCityLevel.setOnClickListener(null);
        viewCityLevel = null;
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewPolice.setOnClickListener(null);
        viewPolice = null;
        viewPlaceName.setOnClickListener(null);
        viewPlaceName = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
