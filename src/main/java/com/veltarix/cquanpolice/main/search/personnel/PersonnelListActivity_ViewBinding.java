/*
 * Binds the views of a PersonnelListActivity layout to the activity's fields and sends clicks on
 * ten of those views to target.onViewClicked. The constructor finds each view under source by its
 * ID, casts it to its type and stores it on the target. For each clickable view it also keeps the
 * raw View in a private field and attaches a debouncing listener. unbind works in reverse: it
 * nulls the target's view fields, detaches and drops each kept listener view, then clears target
 * so a second call fails. Construct on the UI thread once the layout exists, and call unbind at
 * most once.
 */
package com.veltarix.cquanpolice.main.search.personnel;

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

public class PersonnelListActivity_ViewBinding<T extends PersonnelListActivity> implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind detects that bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener; the nine fields after it follow the same
   * pattern for the other clickable views.
   */
  private View cityLevelClickView;

  private View areaClickView;

  private View policeClickView;

  private View placeNameClickView;

  private View identutyStatusClickView;

  private View historyTagClickView;

  private View clockStatusClickView;

  private View onlineStatusClickView;

  private View backClickView;

  private View searchClickView;

  @UiThread
  public PersonnelListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched with findRequiredView and then cast, because
    // the uncast View is also stored for unbinding. Non-clickable views go through
    // findRequiredViewAsType instead. A missing ID throws, and the quoted description string
    // becomes part of that error message.
    View view;
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city_level, "field 'llCityLevel' and method 'onViewClicked'");
    target.llCityLevel = Utils.castView(view, R.id.ll_city_level, "field 'llCityLevel'", LinearLayout.class);
    cityLevelClickView = view;
    // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onViewClicked with the clicked view, so the
        // activity has to tell the sources apart by view ID.
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_police, "field 'llPolice' and method 'onViewClicked'");
    target.llPolice = Utils.castView(view, R.id.ll_police, "field 'llPolice'", LinearLayout.class);
    policeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_place_name, "field 'llPlaceName' and method 'onViewClicked'");
    target.llPlaceName = Utils.castView(view, R.id.ll_place_name, "field 'llPlaceName'", LinearLayout.class);
    placeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and its frame are bound without listeners, so they have no entry among the kept
    // click views.
    target.rvPersonalList = Utils.findRequiredViewAsType(source, R.id.rv_personal_list, "field 'rvPersonalList'", RecyclerView.class);
    target.flPersonnelList = Utils.findRequiredViewAsType(source, R.id.fl_personnel_list, "field 'flPersonnelList'", FrameLayout.class);
    target.tvIdentutyStatus = Utils.findRequiredViewAsType(source, R.id.tv_identuty_status, "field 'tvIdentutyStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_identuty_status, "field 'llIdentutyStatus' and method 'onViewClicked'");
    target.llIdentutyStatus = Utils.castView(view, R.id.ll_identuty_status, "field 'llIdentutyStatus'", LinearLayout.class);
    identutyStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHistoryTag = Utils.findRequiredViewAsType(source, R.id.tv_history_tag, "field 'tvHistoryTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_history_tag, "field 'llHistoryTag' and method 'onViewClicked'");
    target.llHistoryTag = Utils.castView(view, R.id.ll_history_tag, "field 'llHistoryTag'", LinearLayout.class);
    historyTagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClockStatus = Utils.findRequiredViewAsType(source, R.id.tv_clock_status, "field 'tvClockStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clock_status, "field 'llClockStatus' and method 'onViewClicked'");
    target.llClockStatus = Utils.castView(view, R.id.ll_clock_status, "field 'llClockStatus'", LinearLayout.class);
    clockStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_online_status, "field 'tvOnlineStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_online_status, "field 'llOnlineStatus' and method 'onViewClicked'");
    target.llOnlineStatus = Utils.castView(view, R.id.ll_online_status, "field 'llOnlineStatus'", LinearLayout.class);
    onlineStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no paired text field; it is found and cast the same way as the layout
    // rows.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is bound last and gets no listener.
    target.personListToolbar = Utils.findRequiredViewAsType(source, R.id.person_list_toolbar, "field 'personListToolbar'", Toolbar.class);
  }

  /**
   * Subclasses that override unbind must call super so these fields and listeners are still
   * released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each bound field on the activity keeps it from holding views after unbinding.
    target.tvCity = null;
    target.llCityLevel = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvPolice = null;
    target.llPolice = null;
    target.tvPlaceName = null;
    target.llPlaceName = null;
    target.rvPersonalList = null;
    target.flPersonnelList = null;
    target.tvIdentutyStatus = null;
    target.llIdentutyStatus = null;
    target.tvHistoryTag = null;
    target.llHistoryTag = null;
    target.tvClockStatus = null;
    target.llClockStatus = null;
    target.tvOnlineStatus = null;
    target.llOnlineStatus = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.personListToolbar = null;

    // Every kept view is non-null here because all of them were required during construction. Each
    // listener is detached before the reference is dropped, so the view no longer holds a listener
    // that captures target.
    cityLevelClickView.setOnClickListener(null);
    cityLevelClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    policeClickView.setOnClickListener(null);
    policeClickView = null;
    placeNameClickView.setOnClickListener(null);
    placeNameClickView = null;
    identutyStatusClickView.setOnClickListener(null);
    identutyStatusClickView = null;
    historyTagClickView.setOnClickListener(null);
    historyTagClickView = null;
    clockStatusClickView.setOnClickListener(null);
    clockStatusClickView = null;
    onlineStatusClickView.setOnClickListener(null);
    onlineStatusClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;

    // Cleared last, after all work that reads target, so that only a later call trips the guard
    // above.
    this.target = null;
  }
}
