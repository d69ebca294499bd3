/*
 * Binds a MyFragment's view fields by looking up required views by id under the given root view.
 * It sends clicks on the tvLoginOut, llAbout and llModifyPwd views to the fragment's single
 * onViewClicked handler. The constructor does every lookup and attaches every listener in one
 * pass, and it keeps the three clickable views in private fields so that unbind can detach their
 * listeners later. unbind clears the target's fields and then drops the target, so a second call
 * throws IllegalStateException.
 */
package com.veltarix.cquanpolice.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, and unbind checks for that
   * to detect a repeated call.
   */
  protected T target;

  /**
   * The raw clickable views are held here because unbind still needs them after the target's typed
   * fields have been nulled.
   */
  private View tvLoginOutView;

  private View llAboutView;

  private View llModifyPwdView;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is missing or the view
    // has another type, and the description string names the field in that error.
    target.personalFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.personal_fragment_toolbar, "field 'personalFragmentToolbar'", Toolbar.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    View view;
    // The description names both the field and the handler, so a lookup failure reports both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
    // castView checks the type of the view that was already found, so a single lookup serves both
    // the field and the listener.
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
    // A DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, which has to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_pwd, "field 'llModifyPwd' and method 'onViewClicked'");
    target.llModifyPwd = Utils.castView(view, R.id.ll_modify_pwd, "field 'llModifyPwd'", LinearLayout.class);
    llModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.policeName = Utils.findRequiredViewAsType(source, R.id.police_name, "field 'policeName'", TextView.class);
    target.policeNumber = Utils.findRequiredViewAsType(source, R.id.police_number, "field 'policeNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind valid at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personalFragmentToolbar = null;
    target.profileImage = null;
    target.tvLoginOut = null;
    target.llAbout = null;
    target.llModifyPwd = null;
    target.personName = null;
    target.policeName = null;
    target.policeNumber = null;

    // The anonymous listeners capture target, so clearing them stops these views from keeping the
    // fragment reachable after unbind.
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llModifyPwdView.setOnClickListener(null);
    llModifyPwdView = null;

    // Cleared last so that a later unbind hits the guard above.
    this.target = null;
  }
}
