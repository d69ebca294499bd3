/*
 * ButterKnife view binding for AbnormalListActivity. The constructor finds each required view in
 * the source view and casts it into the activity's field. For each clickable id it installs a
 * DebouncingOnClickListener that forwards the click to onViewClicked. unbind reverses this by
 * nulling the fields and removing the listeners, and it may be called only once.
 */
package com.veltarix.cquanpolice.main.search.abnormal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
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
 * Generic over T, so the same binding serves the activity and any subclass of it.
 */
public class AbnormalListActivity_ViewBinding<T extends AbnormalListActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each private View below is kept only so that unbind can remove its click listener.
   */
  private View tvStartSearchView;

  private View ivBackView;

  private View llCityLevelView;

  private View llAreaView;

  private View llPoliceView;

  private View llPlaceNameView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvScreenView;

  @UiThread
  public AbnormalListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method that needed the view, for that error message.
    view = Utils.findRequiredView(source, R.id.tv_start_search, "field 'tvStartSearch' and method 'onViewClicked'");
    // castView throws if the found view is not of the field's type.
    target.tvStartSearch = Utils.castView(view, R.id.tv_start_search, "field 'tvStartSearch'", TextView.class);
    tvStartSearchView = view;
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, so a quick second tap is not forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views with no click handler, findRequiredViewAsType finds and casts in one call.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city_level, "field 'llCityLevel' and method 'onViewClicked'");
    target.llCityLevel = Utils.castView(view, R.id.ll_city_level, "field 'llCityLevel'", LinearLayout.class);
    llCityLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_police, "field 'llPolice' and method 'onViewClicked'");
    target.llPolice = Utils.castView(view, R.id.ll_police, "field 'llPolice'", LinearLayout.class);
    llPoliceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_place_name, "field 'llPlaceName' and method 'onViewClicked'");
    target.llPlaceName = Utils.castView(view, R.id.ll_place_name, "field 'llPlaceName'", LinearLayout.class);
    llPlaceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FrameLayout.class);
    target.toolbarAbnormal = Utils.findRequiredViewAsType(source, R.id.toolbar_abnormal, "field 'toolbarAbnormal'", Toolbar.class);
    target.rvAbnormal = Utils.findRequiredViewAsType(source, R.id.rv_abnormal, "field 'rvAbnormal'", RecyclerView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.abnormalDrawlayout = Utils.findRequiredViewAsType(source, R.id.abnormal_drawlayout, "field 'abnormalDrawlayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
    // tv_screen has no field on the activity. It is looked up only to attach the click forwarding
    // that opens the drawer.
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'onViewClicked'");
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStartSearch = null;
    target.ivBack = null;
    target.tvCity = null;
    target.llCityLevel = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvPolice = null;
    target.llPolice = null;
    target.tvPlaceName = null;
    target.llPlaceName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.flHistory = null;
    target.toolbarAbnormal = null;
    target.rvAbnormal = null;
    target.llEmptyView = null;
    target.abnormalDrawlayout = null;
    target.navView = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // activity.
    tvStartSearchView.setOnClickListener(null);
    tvStartSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCityLevelView.setOnClickListener(null);
    llCityLevelView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llPoliceView.setOnClickListener(null);
    llPoliceView = null;
    llPlaceNameView.setOnClickListener(null);
    llPlaceNameView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;

    // Clearing target makes any further unbind fail the check above.
    this.target = null;
  }
}
