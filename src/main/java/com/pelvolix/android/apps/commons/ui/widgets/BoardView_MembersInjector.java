package com.pelvolix.android.apps.commons.ui.widgets;

import h.i.b.u;

import i.a;

/**
 * Fills BoardView.picasso from the provider. A new get() is made for every injected instance.
 */
public final class BoardView_MembersInjector implements a<BoardView> {
  public final m.a.a<u> picassoProvider;

  public BoardView_MembersInjector(m.a.a<u> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static a<BoardView> create(m.a.a<u> picassoProvider) {
    return new BoardView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(BoardView instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(BoardView instance, u picasso) {
    instance.picasso = picasso;
  }
}
