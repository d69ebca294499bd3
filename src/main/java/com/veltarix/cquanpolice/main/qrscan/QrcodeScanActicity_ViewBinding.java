/*
 * Binds QrcodeScanActicity's six view fields by id under the given root view. It sends clicks on
 * iv_back and ll_flash to the activity's onViewClicked, which tells them apart by id. The
 * constructor does every lookup and attaches both listeners, and it keeps the two clickable views
 * so that unbind can detach them. unbind clears everything once, and a second call throws
 * IllegalStateException.
 */
package com.veltarix.cquanpolice.main.qrscan;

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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.veltarix.cquanpolice.R;

public class QrcodeScanActicity_ViewBinding<T extends QrcodeScanActicity> implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The two clickable views are kept here so their listeners can be removed after the typed fields
   * are nulled.
   */
  private View ivBackView;

  private View llFlashView;

  @UiThread
  public QrcodeScanActicity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws instead of returning null if iv_back is absent, and the message names both
    // the field and the handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeDetailToolbar = Utils.findRequiredViewAsType(source, R.id.place_detail_toolbar, "field 'placeDetailToolbar'", Toolbar.class);
    // The field this lookup fills is the scanner view that the activity starts, stops and
    // destroys.
    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
    target.ivFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
    target.tvFlash = Utils.findRequiredViewAsType(source, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_flash, "field 'llFlash' and method 'onViewClicked'");
    target.llFlash = Utils.castView(view, R.id.ll_flash, "field 'llFlash'", LinearLayout.class);
    llFlashView = view;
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
    // This guard makes unbind valid at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.placeDetailToolbar = null;
    target.zxingview = null;
    target.ivFlash = null;
    target.tvFlash = null;
    target.llFlash = null;

    // The listeners capture target, so they are cleared here to release the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llFlashView.setOnClickListener(null);
    llFlashView = null;

    this.target = null;
  }
}
