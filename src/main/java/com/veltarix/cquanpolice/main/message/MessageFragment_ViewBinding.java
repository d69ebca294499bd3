/*
 * Binds MessageFragment's toolbar field to its view under the given root and clears it on unbind;
 * a second unbind throws IllegalStateException.
 */
package com.veltarix.cquanpolice.main.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view there is not a Toolbar.
    target.personalFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.personal_fragment_toolbar, "field 'personalFragmentToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personalFragmentToolbar = null;

    this.target = null;
  }
}
