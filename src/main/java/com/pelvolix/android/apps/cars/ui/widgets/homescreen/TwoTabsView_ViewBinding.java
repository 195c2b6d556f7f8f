/*
 * Connects a TwoTabsView to its child views: the constructor finds six views by id inside the
 * given root and stores them in the target's fields, and unbind later sets those fields back to
 * null. A binding serves one target, and unbind may run only once.
 */
package com.pelvolix.android.apps.cars.ui.widgets.homescreen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.cars.R;

public class TwoTabsView_ViewBinding<T extends TwoTabsView> implements Unbinder {
  protected T target;

  public TwoTabsView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the quoted field name goes into
    // that error message.
    target.leftButton = Utils.findRequiredView(source, R.id.left, "field 'leftButton'");
    target.rightButton = Utils.findRequiredView(source, R.id.right, "field 'rightButton'");
    target.leftFlag = Utils.findRequiredView(source, R.id.left_flag, "field 'leftFlag'");
    target.rightFlag = Utils.findRequiredView(source, R.id.right_flag, "field 'rightFlag'");
    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftTextView'", TextView.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftButton = null;
    target.rightButton = null;
    target.leftFlag = null;
    target.rightFlag = null;
    target.leftTextView = null;
    target.rightTextView = null;

    this.target = null;
  }
}
