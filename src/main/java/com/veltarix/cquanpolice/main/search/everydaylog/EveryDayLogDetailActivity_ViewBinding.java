/*
 * Connects EveryDayLogDetailActivity to its layout. The constructor looks up each required view by
 * id in the source view, casts it to the field's type, and stores it on the target. It also wires
 * the back icon's clicks to target.onViewClicked. unbind reverses this by nulling the same fields,
 * removing the click listener and dropping the target, so it may run only once after construction;
 * a second call throws.
 */
package com.veltarix.cquanpolice.main.search.everydaylog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;

public class EveryDayLogDetailActivity_ViewBinding<T extends EveryDayLogDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is how unbind detects that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Kept separately so unbind can remove the click listener after the matching field on the target
   * has been nulled.
   */
  private View ivBackView;

  @UiThread
  public EveryDayLogDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the exception thrown
    // when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    // Looks up and casts in one step. A missing id or a view of the wrong type throws, so the
    // layout must contain every one of these ids with the declared view types.
    target.toolbarAbnormal = Utils.findRequiredViewAsType(source, R.id.toolbar_abnormal, "field 'toolbarAbnormal'", Toolbar.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etInClockNum = Utils.findRequiredViewAsType(source, R.id.et_in_clock_num, "field 'etInClockNum'", TextView.class);
    target.tvOutClockNum = Utils.findRequiredViewAsType(source, R.id.tv_out_clock_num, "field 'tvOutClockNum'", TextView.class);
    target.tvOpenRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_open_room_num, "field 'tvOpenRoomNum'", TextView.class);
    target.tvRoomPercent = Utils.findRequiredViewAsType(source, R.id.tv_room_percent, "field 'tvRoomPercent'", TextView.class);
    target.tvRollCallNum = Utils.findRequiredViewAsType(source, R.id.tv_roll_call_num, "field 'tvRollCallNum'", TextView.class);
    target.tvGuestNum = Utils.findRequiredViewAsType(source, R.id.tv_guest_num, "field 'tvGuestNum'", TextView.class);
    target.tvSecurityDevice = Utils.findRequiredViewAsType(source, R.id.tv_security_device, "field 'tvSecurityDevice'", TextView.class);
    target.tvMonitoringDevice = Utils.findRequiredViewAsType(source, R.id.tv_monitoring_device, "field 'tvMonitoringDevice'", TextView.class);
    target.tvSafeCheck = Utils.findRequiredViewAsType(source, R.id.tv_safe_check, "field 'tvSafeCheck'", TextView.class);
    target.tvFireDrill = Utils.findRequiredViewAsType(source, R.id.tv_fire_drill, "field 'tvFireDrill'", TextView.class);
    target.tvLegalEducation = Utils.findRequiredViewAsType(source, R.id.tv_legal_education, "field 'tvLegalEducation'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.toolbarAbnormal = null;
    target.tvSiteName = null;
    target.tvPlaceName = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.etInClockNum = null;
    target.tvOutClockNum = null;
    target.tvOpenRoomNum = null;
    target.tvRoomPercent = null;
    target.tvRollCallNum = null;
    target.tvGuestNum = null;
    target.tvSecurityDevice = null;
    target.tvMonitoringDevice = null;
    target.tvSafeCheck = null;
    target.tvFireDrill = null;
    target.tvLegalEducation = null;
    target.tvDesc = null;

    // Removing the listener releases the anonymous listener's reference to the activity, and
    // nulling the field drops the view reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
