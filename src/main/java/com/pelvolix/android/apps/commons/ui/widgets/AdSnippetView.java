package com.pelvolix.android.apps.commons.ui.widgets;

import android.view.View;

/**
 * An ad row as its list's policy shapes it, after its binder has filled it.
 */
public interface AdSnippetView {

  /** Shows the favourite toggle, calling listener on a tap; null hides it. */
  void setOnFavoriteClickListener(View.OnClickListener listener);

  void setNewLabelShown(boolean shown);

  void setVisitedShown(boolean shown);
}
