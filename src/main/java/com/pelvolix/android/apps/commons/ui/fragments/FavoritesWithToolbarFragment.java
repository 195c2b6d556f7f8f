/*
 * Shows a list of favourite ads, or an empty view in its place, driven by a presenter and an
 * adapter that the subclass supplies. Once the view exists, the list is given a vertical layout
 * and the adapter, and the adapter's ad actions are routed to the presenter. On each resume the
 * fragment hands itself to the presenter through start. The presenter then answers through
 * showFavorites, removeFavorite or showEmpty.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter;

import java.util.Collections;
import java.util.List;

/**
 * The favourites tab, shown afresh each time it comes to the front.
 */
public abstract class FavoritesWithToolbarFragment<A extends Ad, Q extends Query>
    extends BaseFragment implements FavoritesPresenter.Viewer<A> {

  /**
   * Set in onViewCreated, so the viewer methods below need the view to exist before the presenter
   * calls them.
   */
  private RecyclerView list;
  private View empty;

  protected abstract FavoritesPresenter<A, Q> getPresenter();

  /**
   * Called again in every callback. A subclass returning a new adapter on each call would update
   * one the list does not show, so it should return the same instance every time.
   */
  protected abstract FavoritesDelegatesAdapter<A> getAdapter();

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_favorites_with_toolbar, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    list = view.findViewById(R.id.favorites_list);
    empty = view.findViewById(R.id.favorites_empty);
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(getAdapter());
    getAdapter().setOnAdActionListener(getPresenter());
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, not once, so the favourites are loaded again whenever the tab comes
    // back to the front. The views it needs were found in onViewCreated, which precedes onResume.
    getPresenter().start(this);
  }

  @Override public void showFavorites(List<A> favorites) {
    list.setVisibility(View.VISIBLE);
    empty.setVisibility(View.GONE);
    getAdapter().setAds(favorites);
  }

  @Override public void removeFavorite(A ad) {
    // Only removes the row. Switching to the empty view when the last row goes is left to a later
    // showEmpty call.
    getAdapter().removeAd(ad);
  }

  @Override public void showEmpty() {
    // Clears the adapter as well as hiding the list, so no ads are kept behind the empty view.
    getAdapter().setAds(Collections.<A>emptyList());
    list.setVisibility(View.GONE);
    empty.setVisibility(View.VISIBLE);
  }
}
