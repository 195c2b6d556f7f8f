/*
 * Binds CollaboratorsBoardItemView's single collaboratorsView field by id from a source view, and
 * clears it again on unbind.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvolix.android.apps.commons.R;

import butterknife.internal.Utils;

public class CollaboratorsBoardItemView_ViewBinding implements Unbinder {
  public CollaboratorsBoardItemView target;

  @UiThread
  public CollaboratorsBoardItemView_ViewBinding(CollaboratorsBoardItemView target) {
    this(target, target);
  }

  @UiThread
  public CollaboratorsBoardItemView_ViewBinding(CollaboratorsBoardItemView target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view there is not a CollaboratorsView.
    target.collaboratorsView = Utils.findRequiredViewAsType(source, R.id.collaborators, "field 'collaboratorsView'", CollaboratorsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollaboratorsBoardItemView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collaboratorsView = null;
  }
}
