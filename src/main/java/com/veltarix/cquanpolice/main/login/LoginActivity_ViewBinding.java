/*
 * Binds LoginActivity's ButterKnife-annotated fields to views found under the given root view, and
 * routes clicks on the login and agreement buttons to onViewClicked. unbind reverses each of these
 * steps and may be called only once.
 */
package com.veltarix.cquanpolice.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the login button.
   */
  private View view2131231275;

  private View view2131231277;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the layout lacks this id, and the quoted text names the field
    // in the error message.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131231275 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_xieyi, "field 'tvLoginXieyi' and method 'onViewClicked'");
    target.tvLoginXieyi = Utils.castView(view, R.id.tv_login_xieyi, "field 'tvLoginXieyi'", TextView.class);
    view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserName = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.tvLoginXieyi = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    view2131231275.setOnClickListener(null);
    view2131231275 = null;
    view2131231277.setOnClickListener(null);
    view2131231277 = null;

    this.target = null;
  }
}
