/*
 * Fills PatrolListActivity's view fields from its inflated layout and routes clicks on eight views
 * to its onViewClicked; unbind undoes both. The constructor looks up each id, checks the view's
 * type and writes it straight into the activity's fields, so those fields cannot be private. The
 * clickable views are also kept in this class's own fields so that unbind can detach their
 * listeners. unbind may run only once, and afterwards this object holds no references to the
 * activity or its views.
 */
package com.veltarix.cquanpolice.main.search.patrol;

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
 * The type parameter lets any PatrolListActivity subtype use this same binding code.
 */
public class PatrolListActivity_ViewBinding<T extends PatrolListActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, so a second unbind sees null and throws.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the seven view fields below serve
   * the same purpose.
   */
  private View startSearchView;

  private View backView;

  private View cityLevelView;

  private View areaView;

  private View policeView;

  private View placeNameView;

  private View startTimeView;

  private View endTimeView;

  @UiThread
  public PatrolListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, if the id is not in the layout, and
    // castView throws if the view has a different type. A mismatched layout therefore fails here
    // instead of later in the activity.
    view = Utils.findRequiredView(source, R.id.tv_start_search, "field 'tvStartSearch' and method 'onViewClicked'");
    target.tvStartSearch = Utils.castView(view, R.id.tv_start_search, "field 'tvStartSearch'", TextView.class);
    startSearchView = view;
    // The debouncing listener suppresses rapid repeat clicks before it forwards the view to
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in a single step and are not stored here.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city_level, "field 'llCityLevel' and method 'onViewClicked'");
    target.llCityLevel = Utils.castView(view, R.id.ll_city_level, "field 'llCityLevel'", LinearLayout.class);
    cityLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_police, "field 'llPolice' and method 'onViewClicked'");
    target.llPolice = Utils.castView(view, R.id.ll_police, "field 'llPolice'", LinearLayout.class);
    policeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_place_name, "field 'llPlaceName' and method 'onViewClicked'");
    target.llPlaceName = Utils.castView(view, R.id.ll_place_name, "field 'llPlaceName'", LinearLayout.class);
    placeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPatrol = Utils.findRequiredViewAsType(source, R.id.rv_patrol, "field 'rvPatrol'", RecyclerView.class);
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FrameLayout.class);
    target.toolbarPatrol = Utils.findRequiredViewAsType(source, R.id.toolbar_patrol, "field 'toolbarPatrol'", Toolbar.class);
  }

  /**
   * Clearing the activity's fields releases its views, and removing each listener cuts the link
   * from the view back to the activity through the forwarding listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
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
    target.rvPatrol = null;
    target.flHistory = null;
    target.toolbarPatrol = null;

    // Each stored clickable view has its listener removed and its reference dropped, in the same
    // order they were bound.
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
    cityLevelView.setOnClickListener(null);
    cityLevelView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    policeView.setOnClickListener(null);
    policeView = null;
    placeNameView.setOnClickListener(null);
    placeNameView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;

    this.target = null;
  }
}
