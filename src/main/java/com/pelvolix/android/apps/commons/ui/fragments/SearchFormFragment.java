package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.database.SearchesDbChangeEvent;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The search form screen: its layout holds a BaseSearchFormCardView with the id search_form_card.
 * A search run on the form (or handed to searchListener) is posted on the bus as a SearchEvent;
 * while the fragment is started, a change of the stored searches reaches onSearchesChanged.
 */
public abstract class SearchFormFragment<Q extends Query> extends BaseFragment {

  /**
   * A search the user runs from the form; query is null when there is no connection.
   */
  public static class SearchEvent {
    public final Query query;

    public SearchEvent(Query query) {
      this.query = query;
    }
  }

  @Inject
  Bus bus;

  protected BaseSearchFormCardView<Q> searchFormCard;

  protected final BaseSearchFormCardView.OnSearchListener<Q> searchListener =
      new BaseSearchFormCardView.OnSearchListener<Q>() {
        @Override
        public void onSearch(Q query) {
          bus.post(new SearchEvent(query));
        }
      };

  /**
   * Otto looks for @Subscribe methods in the registered object's own class only, so the
   * subclasses register this object rather than themselves.
   */
  private final Object searchesListener = new Object() {
    @Subscribe
    public void onSearchesDbChange(SearchesDbChangeEvent event) {
      onSearchesChanged();
    }
  };

  protected abstract int getLayoutId();

  /**
   * The stored searches changed, e.g. a search was just kept as a recent one.
   */
  protected abstract void onSearchesChanged();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(getLayoutId(), container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    searchFormCard = view.findViewById(R.id.search_form_card);
    searchFormCard.setOnSearchListener(searchListener);
  }

  @Override
  public void onStart() {
    super.onStart();
    bus.register(searchesListener);
  }

  @Override
  public void onStop() {
    bus.unregister(searchesListener);
    super.onStop();
  }
}
