/*
 * Shows each stored search as a row with its notification switch and applies the user's changes. A
 * change is written to the search record, a sync is started, and the list is rebuilt from the
 * repository. init registers with the event bus and destroy unregisters, so the two calls go in
 * pairs; while registered, any change event on the searches rebuilds the list. Switching off goes
 * through a confirmation dialog, while switching on applies at once.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.database.SearchesDbChangeEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog;
import com.pelvolix.android.apps.commons.ui.model.ViewSearch;
import com.pelvolix.android.apps.commons.ui.viewers.NotificationSettingsViewer;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications of the saved searches of the current country: each search's switch, on when
 * the user hears of its new ads. A change is stored with the search and sent to the server with
 * the saved searches; switching one off is asked first. The list follows changes of the saved
 * searches.
 */
public class NotificationSettingsPresenter<A extends Ad, Q extends Query> {

  static final String ORIGIN = "screen.notification_settings";
  /**
   * Only switching on is tracked; switching off sends no click event.
   */
  static final String LABEL_ON = "click.notifications_on";

  private final Context context;
  private final Bus bus;
  private final ApiRequestManager apiRequestManager;
  private final DbAdapter<A, Q> dbAdapter;
  private final SearchViewModelFactory<Q> searchViewModelFactory;
  private final PushNotificationDialog pushNotificationDialog;
  private final SearchesRepository<Q> searchesRepository;
  private final EventTracker eventTracker;

  private NotificationSettingsViewer viewer;

  public NotificationSettingsPresenter(Context context, Bus bus,
      ApiRequestManager apiRequestManager, DbAdapter<A, Q> dbAdapter,
      SearchViewModelFactory<Q> searchViewModelFactory,
      PushNotificationDialog pushNotificationDialog, SearchesRepository<Q> searchesRepository,
      EventTracker eventTracker) {
    this.context = context;
    this.bus = bus;
    this.apiRequestManager = apiRequestManager;
    this.dbAdapter = dbAdapter;
    this.searchViewModelFactory = searchViewModelFactory;
    this.pushNotificationDialog = pushNotificationDialog;
    this.searchesRepository = searchesRepository;
    this.eventTracker = eventTracker;
  }

  public void init(NotificationSettingsViewer viewer) {
    this.viewer = viewer;
    // From here until destroy unregisters, each search change event posted on the bus reaches
    // onSearchesChanged.
    bus.register(this);
    showSearches();
  }

  public void destroy() {
    bus.unregister(this);
  }

  /**
   * Otto calls this for each SearchesDbChangeEvent posted while this presenter is registered; the
   * whole list is rebuilt rather than patched.
   */
  @Subscribe
  public void onSearchesChanged(SearchesDbChangeEvent event) {
    showSearches();
  }

  /**
   * The user flips a search's switch. Switching off is asked first; when the user keeps them,
   * the switch goes back on.
   */
  public void notificationsChanged(final ViewSearch search, boolean enabled) {
    if (enabled) {
      eventTracker.click(ORIGIN, LABEL_ON);
      setNotifications(search.getId(), true);
      return;
    }
    // The dialog decides the outcome. Confirming applies the change. Declining rebuilds the list
    // from stored data, which puts the flipped switch back to its stored on state.
    pushNotificationDialog.show(search.getTitle(), new Callback<Void, Void>() {
      @Override
      public void success(Void success) {
        setNotifications(search.getId(), false);
      }

      @Override
      public void fail(Void failure) {
        showSearches();
      }
    });
  }

  private void setNotifications(int searchId, boolean enabled) {
    // The search is read again by id, so the stored record is what gets changed; if no record has
    // that id, the list is only refreshed.
    Search<Q> search = dbAdapter.findSearch(searchId);
    if (search == null) {
      showSearches();
      return;
    }
    // The metadata's active flag and the query's push flag are both set to the same value. The
    // record is then written before the sync is asked for.
    search.getSearchMetadata().setActive(enabled);
    search.getQuery().setIsPushEnabled(enabled);
    dbAdapter.updateSearch(search);
    searchesRepository.syncSearches();
    showSearches();
  }

  /**
   * Rows are always rebuilt from the repository, not from the record just changed, so the switches
   * show what is stored.
   */
  private void showSearches() {
    List<ViewSearch> searches = new ArrayList<>();
    for (Search<Q> search : searchesRepository.getSearches()) {
      searches.add(searchViewModelFactory.makeSearchViewModel(search));
    }
    // No searches gives the empty state instead of an empty list.
    if (searches.isEmpty()) {
      viewer.showEmpty();
    } else {
      viewer.showSearches(searches);
    }
  }
}
