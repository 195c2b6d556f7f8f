/*
 * Fills the avatar, name and close-button fields of CollaboratorsListItemView from a source view
 * by id, and nulls them in unbind.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvolix.android.apps.commons.R;

import butterknife.internal.Utils;

public class CollaboratorsListItemView_ViewBinding implements Unbinder {
  public CollaboratorsListItemView target;

  @UiThread
  public CollaboratorsListItemView_ViewBinding(CollaboratorsListItemView target) {
    this(target, target);
  }

  @UiThread
  public CollaboratorsListItemView_ViewBinding(CollaboratorsListItemView target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent. The first two also throw if the view is not
    // of the expected type; closeButton accepts any View.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", AvatarView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.closeButton = Utils.findRequiredView(source, R.id.close, "field 'closeButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollaboratorsListItemView target = this.target;
    // Calling unbind again throws because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameView = null;
    target.closeButton = null;
  }
}
