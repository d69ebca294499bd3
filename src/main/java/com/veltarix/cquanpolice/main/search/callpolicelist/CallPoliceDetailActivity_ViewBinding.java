/*
 * Connects CallPoliceDetailActivity's annotated fields to its views. The constructor finds each
 * view by id inside source, checks its type and assigns it to the target. It also wires iv_back
 * clicks to onViewClicked through a debouncing listener. unbind undoes all of this by nulling
 * every field and the click listener, and it can succeed only once.
 */
package com.veltarix.cquanpolice.main.search.callpolicelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;

public class CallPoliceDetailActivity_ViewBinding<T extends CallPoliceDetailActivity> implements Unbinder {
  /**
   * Holds the activity until unbind. After unbind it is null, which marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the back icon.
   */
  private View ivBackView;

  @UiThread
  public CallPoliceDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The quoted text names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes right after one it already handled, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Finds and casts in one step. A missing view, or one of the wrong type, fails with an error
    // that names the field.
    target.personListToolbar = Utils.findRequiredViewAsType(source, R.id.person_list_toolbar, "field 'personListToolbar'", Toolbar.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling the fields drops the activity's references to its views.
    target.ivBack = null;
    target.personListToolbar = null;
    target.tvPlaceName = null;
    target.tvMobile = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvDesc = null;
    target.rvPicture = null;
    target.tvToolbarTitle = null;
    target.tvNameTitle = null;
    target.tvDescTitle = null;
    target.tvDateTitle = null;

    // Removing the listener also drops the anonymous listener, which holds a reference to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Clearing target is what makes any later unbind call throw.
    this.target = null;
  }
}
