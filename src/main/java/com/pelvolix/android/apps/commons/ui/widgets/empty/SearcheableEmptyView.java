/*
 * Shows when a search finds nothing, followed by recent searches the user can tap. show() starts a
 * SearcheableEmptyPresenter with this view and the search text. The presenter calls
 * showRecentSearches to fill the rows, and a tapped row goes back to it through
 * recentSearchClicked. The presenter then calls runSearch, which tells both listeners.
 */
package com.pelvolix.android.apps.commons.ui.widgets.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.ViewInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * What a search with no results shows: that nothing was found, and the user's recent searches
 * to run instead.
 */
public class SearcheableEmptyView extends LinearLayout
    implements SearcheableEmptyPresenter.Viewer<Query> {

  /** Told the query of the recent search tapped. */
  public interface OnQueryListener {
    void onSearch(Query query);
  }

  /** Told the text of the recent search tapped. */
  public interface OnSearchListener {
    void onSearch(String query);
  }

  /**
   * Injected from the activity behind the context during construction.
   */
  @Inject SearcheableEmptyPresenter presenter;

  private ViewGroup recentSearches;
  private View recentTitle;
  private OnQueryListener listener;
  private OnSearchListener searchListener;

  public SearcheableEmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.view_searcheable_empty, this, true);
    recentSearches = findViewById(R.id.recent_searches);
    recentTitle = findViewById(R.id.recent_searches_title);
    ViewInjection.injector(context).inject(this);
  }

  /** Shows the recent searches other than the one that found nothing. */
  @SuppressWarnings("unchecked")
  public void show(String what, OnQueryListener listener) {
    this.listener = listener;
    presenter.init(this, what);
    setVisibility(VISIBLE);
  }

  @Override public void showRecentSearches(List<String> texts) {
    recentSearches.removeAllViews();
    for (final String text : texts) {
      TextView row = (TextView) LayoutInflater.from(getContext())
          .inflate(R.layout.view_recent_search, recentSearches, false);
      row.setText(text);
      // The presenter, not the view, turns the tapped text into a query.
      row.setOnClickListener(v -> presenter.recentSearchClicked(text));
      recentSearches.addView(row);
    }
    // Only the title is hidden for an empty list; the container is left empty.
    recentTitle.setVisibility(texts.isEmpty() ? GONE : VISIBLE);
  }

  public void setOnSearchListener(OnSearchListener searchListener) {
    this.searchListener = searchListener;
  }

  @Override public void runSearch(Query query) {
    if (listener != null) {
      listener.onSearch(query);
    }
    if (searchListener != null) {
      // This listener gets only the query's text, not the whole query.
      searchListener.onSearch(query.getWhat());
    }
  }
}
