package com.pelvolix.android.apps.commons.ui.presenters;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the presenters: a lifecycle (start when the screen shows, destroy when it goes away)
 * and the calls under way, which destroy cancels. Subclasses call super.
 */
public class EmptyPresenter {

  protected final CompositeDisposable subscriptions = new CompositeDisposable();
  private boolean started;

  public void start() {
    started = true;
  }

  public void destroy() {
    started = false;
    subscriptions.clear();
  }

  public boolean isStarted() {
    return started;
  }
}
