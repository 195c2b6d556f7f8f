/*
 * Turns each search event posted on the bus into a screen change: a query opens the results, and a
 * missing one makes the viewer report no connection. init must run before start, because the bus
 * handler uses the viewer that init stores.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * The search tab: a search run on its form opens the results (which keep it as a recent search);
 * with no connection the viewer says so instead. Listens on the bus between start and destroy.
 */
public class SearchFormWithToolbarPresenter extends EmptyPresenter {

  /**
   * What the presenter shows.
   */
  public interface Viewer {
    void showSerp(Query query);

    void showNoConnection();
  }

  private final Bus bus;
  private final EventTracker eventTracker;
  private final Navigator navigator;
  private final SearchesRepository searchesRepository;
  private final Preferences preferences;
  private final SourcesController sourcesController;

  private Viewer viewer;

  public SearchFormWithToolbarPresenter(Bus bus, EventTracker eventTracker, Navigator navigator,
                                        SearchesRepository searchesRepository,
                                        Preferences preferences,
                                        SourcesController sourcesController) {
    this.bus = bus;
    this.eventTracker = eventTracker;
    this.navigator = navigator;
    this.searchesRepository = searchesRepository;
    this.preferences = preferences;
    this.sourcesController = sourcesController;
  }

  public void init(Viewer viewer) {
    this.viewer = viewer;
  }

  @Override
  public void start() {
    super.start();
    // From here Otto delivers each posted SearchEvent to onSearch, until destroy unregisters this
    // presenter.
    bus.register(this);
  }

  @Override
  public void destroy() {
    // Otto throws when unregistering an object that is not registered, so destroy expects start to
    // have run before it.
    bus.unregister(this);
    super.destroy();
  }

  @Subscribe
  public void onSearch(SearchFormFragment.SearchEvent event) {
    // A null query is answered with the no-connection message, and no results screen is opened for
    // it.
    if (event.query == null) {
      viewer.showNoConnection();
      return;
    }
    viewer.showSerp(event.query);
  }
}
