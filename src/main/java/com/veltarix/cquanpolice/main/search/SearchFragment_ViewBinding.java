/*
 * Butter Knife view binding for the search fragment. The constructor looks up each view in the
 * inflated layout by resource id and stores it in the matching field on the fragment. It also
 * wires thirteen LinearLayout rows to the fragment's one onViewClicked(View) handler through
 * debouncing click listeners. Each clickable row is kept in a private field so that unbind() can
 * detach its listener later. Construct the binding on the UI thread after the layout exists, and
 * call unbind() at most once, because a second call throws IllegalStateException.
 */
package com.veltarix.cquanpolice.main.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;

/**
 * T may be SearchFragment or any subclass of it, because the binding only touches fields and the
 * handler that SearchFragment declares.
 */
public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind(). A null value means the bindings were already cleared, and
     * unbind() uses this as its guard.
     */
    protected T target;

    /**
     * Each ...ClickView field holds the exact view that got a listener. unbind() can then clear
     * those listeners even though it has already nulled the fragment's own fields.
     */
    private View cityLevelClickView;
    private View areaClickView;
    private View policeClickView;

    private View historyClickView;


    private View placeListClickView;
    private View personalListClickView;
    private View partrolListClickView;
    private View abnormalListClickView;

    private View placeNameClickView;
    private View callPoliceListClickView;
    private View reportClickView;
    private View trainClickView;
    private View everydayLogListClickView;

    /**
     * The source argument is the root view that gets searched. findRequiredView and
     * findRequiredViewAsType throw when an id is missing or has the wrong type, and the quoted
     * description names the field and method in that error message.
     */
    @UiThread
    public SearchFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.personalFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.personal_fragment_toolbar, "field 'personalFragmentToolbar'", Toolbar.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        // This temporary is reused for each clickable row. The row is found once, cast into its
        // typed field, remembered in its ...ClickView field, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_city_level, "field 'llCityLevel' and method 'onViewClicked'");
        target.llCityLevel = Utils.castView(view, R.id.ll_city_level, "field 'llCityLevel'", LinearLayout.class);
        cityLevelClickView = view;
        // The debouncing listener ignores further clicks until the main thread gets back to its
        // message queue. A quick double tap on a row therefore reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every row passes the view that was clicked, so the fragment's onViewClicked has
                // to tell the rows apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        areaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_police, "field 'llPolice' and method 'onViewClicked'");
        target.llPolice = Utils.castView(view, R.id.ll_police, "field 'llPolice'", LinearLayout.class);
        policeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvPlaceName is only bound as text. The clickable place-name row is llPlaceName, which is
        // wired further down.
        target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);

        // flSearch is bound as a plain field and gets no listener.
        target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onViewClicked'");
        target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        historyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_place_list, "field 'llPlaceList' and method 'onViewClicked'");
        target.llPlaceList = Utils.castView(view, R.id.ll_place_list, "field 'llPlaceList'", LinearLayout.class);
        placeListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personal_list, "field 'llPersonalList' and method 'onViewClicked'");
        target.llPersonalList = Utils.castView(view, R.id.ll_personal_list, "field 'llPersonalList'", LinearLayout.class);
        personalListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_partrol_list, "field 'llPartrolList' and method 'onViewClicked'");
        target.llPartrolList = Utils.castView(view, R.id.ll_partrol_list, "field 'llPartrolList'", LinearLayout.class);
        partrolListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_abnormal_list, "field 'llAbnormalList' and method 'onViewClicked'");
        target.llAbnormalList = Utils.castView(view, R.id.ll_abnormal_list, "field 'llAbnormalList'", LinearLayout.class);
        abnormalListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_place_name, "field 'llPlaceName' and method 'onViewClicked'");
        target.llPlaceName = Utils.castView(view, R.id.ll_place_name, "field 'llPlaceName'", LinearLayout.class);
        placeNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_call_police_list, "field 'llCallPoliceList' and method 'onViewClicked'");
        target.llCallPoliceList = Utils.castView(view, R.id.ll_call_police_list, "field 'llCallPoliceList'", LinearLayout.class);
        callPoliceListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
        target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
        reportClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_train, "field 'llTrain' and method 'onViewClicked'");
        target.llTrain = Utils.castView(view, R.id.ll_train, "field 'llTrain'", LinearLayout.class);
        trainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_everyday_log_list, "field 'llEverydayLogList' and method 'onViewClicked'");
        target.llEverydayLogList = Utils.castView(view, R.id.ll_everyday_log_list, "field 'llEverydayLogList'", LinearLayout.class);
        everydayLogListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The check is done before any work, so a repeated unbind() fails at once instead of
        // throwing a NullPointerException partway through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's view fields lets the old view hierarchy be collected while the
        // fragment object itself lives on. Fragment code that reads these fields after unbind()
        // will see null.
        target.personalFragmentToolbar = null;
        target.tvCity = null;
        target.llCityLevel = null;
        target.tvArea = null;
        target.llArea = null;
        target.tvPolice = null;
        target.llPolice = null;
        target.tvPlaceName = null;

        target.flSearch = null;
        target.llHistory = null;
        target.llPlaceList = null;

        target.llPersonalList = null;
        target.llPartrolList = null;
        target.llAbnormalList = null;
        target.llPlaceName = null;
        target.llCallPoliceList = null;
        target.llReport = null;
        target.llTrain = null;
        target.llEverydayLogList = null;

        // Removing each listener drops the anonymous listener from the view. That listener holds a
        // reference to the fragment.
        cityLevelClickView.setOnClickListener(null);
        cityLevelClickView = null;
        areaClickView.setOnClickListener(null);
        areaClickView = null;
        policeClickView.setOnClickListener(null);
        policeClickView = null;
        historyClickView.setOnClickListener(null);
        historyClickView = null;
        placeListClickView.setOnClickListener(null);
        placeListClickView = null;
        personalListClickView.setOnClickListener(null);
        personalListClickView = null;
        partrolListClickView.setOnClickListener(null);
        partrolListClickView = null;
        abnormalListClickView.setOnClickListener(null);
        abnormalListClickView = null;
        placeNameClickView.setOnClickListener(null);
        placeNameClickView = null;
        callPoliceListClickView.setOnClickListener(null);
        callPoliceListClickView = null;
        reportClickView.setOnClickListener(null);
        reportClickView = null;
        trainClickView.setOnClickListener(null);
        trainClickView = null;
        everydayLogListClickView.setOnClickListener(null);
        everydayLogListClickView = null;

        // This is cleared last, so a second unbind() call hits the guard above.
        this.target = null;
    }
}
