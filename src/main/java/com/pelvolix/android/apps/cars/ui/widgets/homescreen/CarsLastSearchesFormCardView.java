/*
 * A card that injects itself: the constructor casts its context to Injector to receive its
 * presenter and hands itself to init, and the presenter's start and destroy follow attach and
 * detach. The presenter drives the card through the Viewer methods: showSearches builds one row
 * per title, showCount later fills a row's count, and runSearch forwards a chosen query to the
 * listener the hosting form set.
 */
package com.pelvolix.android.apps.cars.ui.widgets.homescreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.presenters.CarsLastSearchesFormCardPresenter;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.presenters.LastSearchesFormCardPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;

import java.util.List;

import javax.inject.Inject;

/**
 * The card of the last searches on the home form, each with its current count; a tap runs the
 * search through the listener. Hidden while there is no search. Its context must be an Injector.
 */
public class CarsLastSearchesFormCardView extends LinearLayout
    implements LastSearchesFormCardPresenter.Viewer<CarsQuery> {

  @Inject
  CarsLastSearchesFormCardPresenter presenter;

  private ViewGroup list;
  private BaseSearchFormCardView.OnSearchListener<CarsQuery> searchListener;

  public CarsLastSearchesFormCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setBackgroundResource(R.drawable.shape_card_bg);
    // Starts hidden; within this class only showSearches makes the card visible.
    setVisibility(GONE);
    inflate(context, R.layout.view_card_last_searches, this);
    list = findViewById(R.id.last_searches_list);
    // In the layout editor the context is no Injector and no presenter exists, so injection and
    // init are skipped.
    if (!isInEditMode()) {
      ((Injector) context).inject(this);
      presenter.init(this);
    }
  }

  public void setOnSearchListener(BaseSearchFormCardView.OnSearchListener<CarsQuery> listener) {
    this.searchListener = listener;
  }

  /**
   * Lists the stored searches again.
   */
  public void refresh() {
    // Only asks the presenter to load again; the card changes when the presenter calls back
    // through the Viewer methods.
    presenter.load();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // start on attach and destroy on detach pair up, but init runs once in the constructor, so a
    // re-attached card restarts the same presenter.
    presenter.start();
  }

  @Override
  protected void onDetachedFromWindow() {
    presenter.destroy();
    super.onDetachedFromWindow();
  }

  @Override
  public void showSearches(List<String> titles) {
    list.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (int i = 0; i < titles.size(); i++) {
      View row = inflater.inflate(R.layout.view_last_search_item, list, false);
      ((TextView) row.findViewById(R.id.last_search_title)).setText(titles.get(i));
      // The loop index is copied into a final local for the listener, so a tap reports that row's
      // position to the presenter.
      final int position = i;
      row.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          presenter.searchClicked(position);
        }
      });
      list.addView(row);
    }
    setVisibility(VISIBLE);
  }

  @Override
  public void showCount(int position, String count) {
    // A position past the last row is ignored instead of throwing; a count for position 3 with
    // only 2 rows does nothing.
    if (position < list.getChildCount()) {
      ((TextView) list.getChildAt(position).findViewById(R.id.last_search_count)).setText(count);
    }
  }

  @Override
  public void hideSearches() {
    list.removeAllViews();
    setVisibility(GONE);
  }

  @Override
  public void runSearch(CarsQuery query) {
    // Without a listener a tap does nothing; CarsSearchFormFragment sets one in onViewCreated.
    if (searchListener != null) {
      searchListener.onSearch(query);
    }
  }
}
