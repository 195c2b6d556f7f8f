/*
 * Gives the cars app one entry point for its local data: favourites, contacted, visited and
 * discarded ads, push notifications and saved searches. Each public method first opens the
 * database through CarsDatabaseHelper and stores the handle in the shared db field. It then hands
 * that handle to a specialised table adapter built once in init. Changes to the stored searches
 * are announced on the Otto bus as SearchesDbChangeEvent, and favourite lookups are narrowed to
 * the country code held in Preferences at call time.
 */
package com.pelvolix.android.apps.cars.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.database.ContactedDbAdapter;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.database.DiscardsDbAdapter;
import com.pelvolix.android.apps.commons.database.PushNotificationsDbAdapter;
import com.pelvolix.android.apps.commons.database.SearchesDbAdapter;
import com.pelvolix.android.apps.commons.database.SearchesDbChangeEvent;
import com.pelvolix.android.apps.commons.database.VisitedDbAdapter;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.List;

import javax.inject.Inject;

public class CarsDbAdapter implements DbAdapter<CarsAd, CarsQuery> {

  /**
   * The table adapters receive the handle on every call rather than holding one, so each method
   * here must open the database before delegating.
   */
  private DiscardsDbAdapter discardsAdapter;
  private CarsFavoritesDbAdapter favoritesAdapter;
  private ContactedDbAdapter contactedAdapter;
  private VisitedDbAdapter visitedAdapter;
  private PushNotificationsDbAdapter pushNotificationsAdapter;
  private SearchesDbAdapter<CarsQuery> searchesAdapter;
  private CarsDatabaseHelper carsDatabaseHelper;
  /**
   * Overwritten by each open call; SQLiteOpenHelper keeps the database it opened, so repeated
   * opens reuse the same instance until close().
   */
  private SQLiteDatabase db;
  private Gson gson;
  private DateFormatter dateFormatter;
  private Preferences preferences;
  private Bus bus;
  /**
   * Identifies the app to the push notification table adapter, so it must be assigned before init
   * runs.
   */
  private final String appId;

  @Inject
  public CarsDbAdapter(CarsDatabaseHelper carsDatabaseHelper, Gson gson, DateFormatter dateFormatter,
      Preferences preferences, CrashTracker crashTracker, Bus bus, String appId) {
    this.carsDatabaseHelper = carsDatabaseHelper;
    this.gson = gson;
    this.dateFormatter = dateFormatter;
    this.preferences = preferences;
    this.bus = bus;
    this.appId = appId;
    // init is called last because it reads dateFormatter, gson and appId from the fields assigned
    // above; moving it earlier would hand null to the table adapters.
    init(crashTracker);
  }

  private void init(CrashTracker crashTracker){
    favoritesAdapter = new CarsFavoritesDbAdapter();
    contactedAdapter = new ContactedDbAdapter();
    discardsAdapter = new DiscardsDbAdapter();
    // The cars-specific visited adapter is stored under the shared VisitedDbAdapter type, so only
    // methods declared on that type are callable through this field.
    visitedAdapter = new CarsVisitedDbAdapter(dateFormatter);
    pushNotificationsAdapter = new PushNotificationsDbAdapter(appId);
    searchesAdapter = new CarsSearchesDbAdapter(gson, dateFormatter, crashTracker);
  }

  /**
   * Returns this for chaining, but the callers here use the db field instead.
   */
  private CarsDbAdapter openWritableDatabase() {
    db = carsDatabaseHelper.getWritableDatabase();
    return this;
  }

  private CarsDbAdapter openReadableDatabase() {
    db = carsDatabaseHelper.getReadableDatabase();
    return this;
  }

  /**
   * Closing the helper closes its cached database; a later data call reopens it, because
   * openWritableDatabase and openReadableDatabase fetch the handle again each time.
   */
  @Override public void close() {
    if (carsDatabaseHelper != null) {
      carsDatabaseHelper.close();
    }
  }

  @Override public void createOrUpdateFavorite(CarsAd favorite) {
    openWritableDatabase();
    favoritesAdapter.createOrUpdateFavorite(db, favorite);
  }

  @Override public void removeFavorite(String id) {
    openWritableDatabase();
    favoritesAdapter.removeFavorite(db, id);
  }

  /**
   * exceptingIds goes straight to the favourites adapter, while the other favourite lookups filter
   * by country instead.
   */
  @Override public List<CarsAd> findNotRemovedFavoritesAds(String[] exceptingIds) {
    openReadableDatabase();
    return favoritesAdapter.findNotRemoved(db, exceptingIds);
  }

  @Override public List<CarsAd> findNotExpiredFavoriteAds() {
    openReadableDatabase();
    // The country code is read from Preferences on every call, so changing it changes which
    // favourites come back without reopening anything.
    return favoritesAdapter.findNotExpiredForCountry(db, preferences.getString(
        "country_code"));
  }

  @Override public boolean isFavorite(String adId) {
    openReadableDatabase();
    return favoritesAdapter.isFavorite(db, adId);
  }

  @Override public List<CarsAd> findNotRemovedFavoriteAds() {
    openReadableDatabase();
    return favoritesAdapter.findNotRemovedForCountry(db, preferences.getString(
        "country_code"));
  }

  @Override public CarsAd findLastFavorite() {
    openReadableDatabase();
    return favoritesAdapter.findLastFavoriteForCountry(db, preferences.getString(
        "country_code"));
  }

  @Override public boolean isContacted(String adId) {
    openReadableDatabase();
    return contactedAdapter.isContacted(db, adId);
  }

  @Override public void addContacted(String adId) {
    openWritableDatabase();
    // The contact date is today's date formatted by DateFormatter, supplied here rather than by
    // the table adapter.
    contactedAdapter.addContacted(db, adId, dateFormatter.formatToday());
  }

  @Override public boolean isVisited(String adId) {
    openReadableDatabase();
    return visitedAdapter.isVisited(db, adId);
  }

  @Override public void addVisited(String adId) {
    openWritableDatabase();
    visitedAdapter.addVisited(db, adId);
  }

  @Override public List<String> findVisited(String[] exceptingIds) {
    openWritableDatabase();
    return visitedAdapter.findVisited(db, exceptingIds);
  }

  @Override public String findLastVisited() {
    openReadableDatabase();
    return visitedAdapter.findLastVisited(db);
  }

  @Override public void addDiscard(String adId) {
    openWritableDatabase();
    discardsAdapter.addDiscard(db, adId, dateFormatter.formatToday());
  }

  @Override public void removeDiscard(String adId) {
    openWritableDatabase();
    discardsAdapter.removeDiscard(db, adId);
  }

  @Override public Cursor findDiscarded(String[] exceptingIds) {
    openReadableDatabase();
    return discardsAdapter.fetchDiscards(db);
  }

  @Override public void addPushNotification(PushNotificationData pushNotificationData) {
    openWritableDatabase();
    pushNotificationsAdapter.addPushNotification(db, pushNotificationData,
        dateFormatter.formatToday());
  }

  @Override public List<String> findPushNotifications() {
    openReadableDatabase();
    return pushNotificationsAdapter.fetchPushNotifications(db);
  }

  @Override public void addSchedulePushNotification(PushNotificationData pushData, long hour) {
    openWritableDatabase();
    // hour is passed through unchanged, and findSchedulePushesByHour later queries by the same
    // value, so both calls must use the same unit.
    pushNotificationsAdapter.addScheduled(db, pushData, hour);
  }

  @Override
    public void addWakeUpPushNotification(PushNotificationData pushNotificationData) {
      openWritableDatabase();
      pushNotificationsAdapter.addWakeUpPushNotification(db, pushNotificationData);
    }

  @Override
  public void deleteDeferredPushNotification(String alertName) {
    openWritableDatabase();
    pushNotificationsAdapter.deleteDeferredPushNotification(db, alertName);
  }

  @Override public List<PushNotificationData> findWakeupPushNotification() {
    openReadableDatabase();
    return pushNotificationsAdapter.findWakeupPushNotification(db);
  }

  @Override public List<PushNotificationData> findSchedulePushesByHour(long hour) {
    openReadableDatabase();
    return pushNotificationsAdapter.findSchedulePushesByHour(db, hour);
  }

  @Override public void updateSearches(List<Search<CarsQuery>> savedSearches) {
    openWritableDatabase();
    searchesAdapter.updateSearches(db, savedSearches);
    // The event is posted after the write returns, so listeners that reload searches see the new
    // rows. Only updateSearches, addSearch, removeSearch and setNotificationTimes post it.
    bus.post(new SearchesDbChangeEvent());
  }

  @Override public void addSearch(Search<CarsQuery> search) {
    openWritableDatabase();
    searchesAdapter.addSearch(db, search);
    bus.post(new SearchesDbChangeEvent());
  }

  @Override public List<Search<CarsQuery>> findSearches() {
    openReadableDatabase();
    return searchesAdapter.findAllSearches(db);
  }

  @Override public Search<CarsQuery> findSearch(int searchId) {
    openReadableDatabase();
    return searchesAdapter.findSearch(db, searchId);
  }

  @Override public List<Search<CarsQuery>> findSearchesAnyState() {
    openReadableDatabase();
    return searchesAdapter.findSearchesAnyState(db);
  }

  @Override public void removeSearch(int searchId) {
    openWritableDatabase();
    searchesAdapter.removeSearch(db, searchId);
    bus.post(new SearchesDbChangeEvent());
  }

  /**
   * Unlike removeSearch, this posts no SearchesDbChangeEvent, so bus listeners are not told of the
   * change.
   */
  @Override public void deleteSearch(int searchId) {
    openWritableDatabase();
    searchesAdapter.deleteSearch(db, searchId);
  }

  @Override public boolean isRemovedSearch(int searchId) {
    openReadableDatabase();
    return searchesAdapter.isRemovedSearch(db, searchId);
  }

  @Override public void updateSearch(Search<CarsQuery> search) {
    openWritableDatabase();
    searchesAdapter.updateSearch(db, search);
  }

  /**
   * Writes both times for the given search id in one adapter call, then notifies bus listeners.
   */
  @Override public void setNotificationTimes(int socialHour, int newTime, int searchId) {
    openWritableDatabase();
    searchesAdapter.setNotificationTimes(db, socialHour, newTime, searchId);
    bus.post(new SearchesDbChangeEvent());
  }
}
