/*
 * Assigns SelectBoardView's name and check-icon fields by id from a source view, and clears both
 * on unbind.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvolix.android.apps.commons.R;

import butterknife.internal.Utils;

public class SelectBoardView_ViewBinding implements Unbinder {
  public SelectBoardView target;

  @UiThread
  public SelectBoardView_ViewBinding(SelectBoardView target) {
    this(target, target);
  }

  @UiThread
  public SelectBoardView_ViewBinding(SelectBoardView target, View source) {
    this.target = target;

    // Throws if either id is missing or its view has the wrong type, so the layout must contain
    // both.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selectedImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBoardView target = this.target;
    // A repeated unbind throws because target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.selectedImageView = null;
  }
}
