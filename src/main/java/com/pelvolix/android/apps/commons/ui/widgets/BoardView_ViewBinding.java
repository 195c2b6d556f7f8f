/*
 * Holds the view lookups for BoardView's bound fields. The constructor fills each field from the
 * source view by id, and unbind clears them again. ButterKnife.bind in BoardView reaches this
 * class through its name pattern.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvolix.android.apps.commons.R;

import butterknife.internal.Utils;

public class BoardView_ViewBinding implements Unbinder {
  public BoardView target;

  @UiThread
  public BoardView_ViewBinding(BoardView target) {
    // Uses the view itself as the place to search for its children.
    this(target, target);
  }

  @UiThread
  public BoardView_ViewBinding(BoardView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these ids fails at bind time.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.collaboratorsView = Utils.findRequiredViewAsType(source, R.id.collaborators, "field 'collaboratorsView'", CollaboratorsView.class);
    target.addCollaborators = Utils.findRequiredViewAsType(source, R.id.add_collaborator, "field 'addCollaborators'", ImageView.class);
    target.newAdsTextView = Utils.findRequiredViewAsType(source, R.id.new_ads, "field 'newAdsTextView'", TextView.class);
    target.picturesContainer = Utils.findRequiredViewAsType(source, R.id.pictures_container, "field 'picturesContainer'", ViewGroup.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptySearchView = Utils.findRequiredView(source, R.id.empty_view_add, "field 'emptySearchView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardView target = this.target;
    // Unbinding twice throws. The reference is cleared before the fields, so a second call finds
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.collaboratorsView = null;
    target.addCollaborators = null;
    target.newAdsTextView = null;
    target.picturesContainer = null;
    target.emptyView = null;
    target.emptySearchView = null;
  }
}
