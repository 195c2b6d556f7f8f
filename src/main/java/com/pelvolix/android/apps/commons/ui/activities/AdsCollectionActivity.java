/*
 * Shows a list of ads loaded by an injected AdsCollectionPresenter. The activity is the
 * presenter's Viewer and switches between a loading view, the list and a message, while the
 * adapter hands the user's actions on ads back to the same presenter. presenter.init starts
 * loading once the views are bound, and presenter.destroy ends it when the screen goes.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.ui.adapters.AdsCollectionDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.AdsCollectionPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;

import java.util.List;

import javax.inject.Inject;

/**
 * A screen of ads like the user's last favourite.
 */
public abstract class AdsCollectionActivity<A extends Ad> extends BaseCommonActivity
    implements AdsCollectionPresenter.Viewer<A> {

  /** Opened from the favourites: the title says the ads are like the last favourite. */
  public static final String EXTRA_FAV_VISITED = "extra.related.fav_visited";

  @Inject AdsCollectionDelegatesAdapter adapter;
  @Inject AdsCollectionPresenter presenter;
  @Inject FavoriteController favoriteController;

  private RecyclerView list;
  private LoadingView loading;
  private TextView message;

  @SuppressWarnings("unchecked")
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ads_collection);
    // A missing extra reads as false, which gives the related-ads title; only an explicit true
    // gives the favourite one.
    setTitle(getIntent().getBooleanExtra(EXTRA_FAV_VISITED, false)
        ? R.string.ads_collection_title_favorite : R.string.related_ads_title);
    list = findViewById(R.id.collection_list);
    loading = findViewById(R.id.collection_loading);
    message = findViewById(R.id.collection_message);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(adapter);
    // Set before init, which may call back into this viewer at once, so any ads it shows already
    // report their actions to the presenter.
    adapter.setOnAdActionListener(presenter);
    presenter.init(this, favoriteController);
  }

  @Override protected void onDestroy() {
    // The presenter is destroyed before super.onDestroy, so it stops while the activity's views
    // still exist.
    presenter.destroy();
    super.onDestroy();
  }

  @Override public void showLoading() {
    // Each state hides the others: loading hides the message, while ads and messages hide the
    // loading view. The list itself is never hidden; only its adapter's ads change.
    message.setVisibility(View.GONE);
    loading.show();
  }

  @SuppressWarnings("unchecked")
  @Override public void showAds(A favorite, List<A> ads) {
    loading.hide();
    message.setVisibility(View.GONE);
    adapter.setAds(ads);
  }

  @Override public void showEmpty() {
    showMessage(R.string.ads_collection_empty);
  }

  @Override public void showError() {
    showMessage(R.string.connectivity_problem_toast);
  }

  @SuppressWarnings("unchecked")
  @Override public void updateAd(A ad) {
    adapter.updateAd(ad);
  }

  /**
   * Shared by the empty and error states, which differ only in the string resource shown.
   */
  private void showMessage(int text) {
    loading.hide();
    message.setText(text);
    message.setVisibility(View.VISIBLE);
  }
}
