/*
 * Binds CheckIdCardActivity's views from a source view when constructed. Clicks on the back,
 * error-back and next views are routed to the activity's onViewClicked through debouncing
 * listeners. unbind reverses all of this and may run only once.
 */
package com.veltarix.cquanpolice.widget.idcardcamera.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.widget.circleimagview.MultiShapeView;

public class CheckIdCardActivity_ViewBinding<T extends CheckIdCardActivity> implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  protected T target;

  /**
   * The click views are kept so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvErrorBackView;

  private View tvRightNextView;

  @UiThread
  public CheckIdCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, with the description string
    // in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and casts it to the field type in one step, throwing if either part fails.
    target.idcardToolbar = Utils.findRequiredViewAsType(source, R.id.idcard_toolbar, "field 'idcardToolbar'", Toolbar.class);
    target.ivResultIdcard = Utils.findRequiredViewAsType(source, R.id.iv_result_idcard, "field 'ivResultIdcard'", MultiShapeView.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_error_back, "field 'tvErrorBack' and method 'onViewClicked'");
    target.tvErrorBack = Utils.castView(view, R.id.tv_error_back, "field 'tvErrorBack'", TextView.class);
    tvErrorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_next, "field 'tvRightNext' and method 'onViewClicked'");
    target.tvRightNext = Utils.castView(view, R.id.tv_right_next, "field 'tvRightNext'", TextView.class);
    tvRightNextView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.idcardToolbar = null;
    target.ivResultIdcard = null;
    target.etIdcard = null;
    target.tvErrorBack = null;
    target.tvRightNext = null;

    // Removing the listeners drops each view's reference to the target, so the activity is not
    // kept reachable through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvErrorBackView.setOnClickListener(null);
    tvErrorBackView = null;
    tvRightNextView.setOnClickListener(null);
    tvRightNextView = null;

    this.target = null;
  }
}
