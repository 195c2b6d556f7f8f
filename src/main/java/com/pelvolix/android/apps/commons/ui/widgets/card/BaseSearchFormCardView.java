package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.listener.OnCountryChangedListener;

/**
 * A search form shown as a card that expands from a single search field to the whole form. The
 * subclass inflates its layout into this view and runs a search with setOnSearchListener's
 * listener.
 */
public abstract class BaseSearchFormCardView<Q extends Query> extends FrameLayout {

  public BaseSearchFormCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseSearchFormCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  protected void hideKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
  }

  public abstract boolean isExpanded();

  public abstract boolean isCollapsed();

  public abstract void collapse();

  public abstract void expand();

  public abstract void setOnStateChangeListener(OnStateChangeListener onStateChangeListener);

  public abstract void setOnSearchListener(OnSearchListener<Q> searchListener);

  public abstract void setCountryListener(OnCountryChangedListener onCountryChangedListener);

  public abstract void setQuery(Q query);

  public abstract void setWhat(String what);

  public abstract void focusWhat();

  public abstract void locateMe();

  public abstract View getSearchView();

  public abstract void showLoading();

  public abstract void hideLoading();

  public interface OnStateChangeListener {
    void onStateChanged(boolean expanded);
  }

  /**
   * Gets the query of a search the user runs, or null when there is no connection.
   */
  public interface OnSearchListener<Q> {
    void onSearch(Q query);
  }
}
