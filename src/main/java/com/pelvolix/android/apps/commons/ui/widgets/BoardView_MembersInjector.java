/*
 * Sets BoardView's picasso field from a Provider, either through injectMembers or through the
 * static injectPicasso helper.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardView_MembersInjector implements MembersInjector<BoardView> {
  public final Provider<Picasso> picassoProvider;

  public BoardView_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<BoardView> create(Provider<Picasso> picassoProvider) {
    return new BoardView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(BoardView instance) {
    // Asks the provider for an instance on every call, so whether injected views share one Picasso
    // depends on how the provider is scoped.
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(BoardView instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
