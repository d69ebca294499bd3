/*
 * Butter Knife binding for SeverDetailActivity. The constructor looks up each required view in
 * source, casts it and stores it in the activity's fields. It also connects the back arrow to
 * onViewClicked through a debouncing click listener. unbind reverses this by nulling those fields
 * and detaching the listener, and it may run only once.
 */
package com.veltarix.cquanpolice.main.search.placelist.severlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;

public class SeverDetailActivity_ViewBinding<T extends SeverDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public SeverDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Each typed lookup fails when the id is absent or the view has another class, so the layout
    // and the field types must stay in step.
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    target.rvSeverDetail = Utils.findRequiredViewAsType(source, R.id.rv_sever_detail, "field 'rvSeverDetail'", RecyclerView.class);
    target.severDetailToolbar = Utils.findRequiredViewAsType(source, R.id.sever_detail_toolbar, "field 'severDetailToolbar'", Toolbar.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBack = null;
    target.tvRoomNum = null;
    target.rvSeverDetail = null;
    target.severDetailToolbar = null;
    target.llEmptyView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
