package com.pelvolix.android.apps.commons.database;

import android.database.Cursor;

import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.api.pojos.Search;

import java.util.List;

/**
 * The app's local store: favourite ads, visited / contacted / discarded marks, received and
 * deferred pushes, and saved searches. A is the vertical's ad type, Q its query type.
 */
public interface DbAdapter<A, Q> {

  void close();

  // favourites

  void createOrUpdateFavorite(A favorite);

  /** Marks the favourite as removed; the row stays, so the removal can reach the server. */
  void removeFavorite(String id);

  List<A> findNotRemovedFavoritesAds(String[] exceptingIds);

  List<A> findNotExpiredFavoriteAds();

  boolean isFavorite(String adId);

  List<A> findNotRemovedFavoriteAds();

  A findLastFavorite();

  // marks

  boolean isContacted(String adId);

  void addContacted(String adId);

  boolean isVisited(String adId);

  void addVisited(String adId);

  List<String> findVisited(String[] exceptingIds);

  String findLastVisited();

  void addDiscard(String adId);

  void removeDiscard(String adId);

  Cursor findDiscarded(String[] exceptingIds);

  // pushes

  void addPushNotification(PushNotificationData pushNotificationData);

  List<String> findPushNotifications();

  void addSchedulePushNotification(PushNotificationData pushData, long hour);

  void addWakeUpPushNotification(PushNotificationData pushNotificationData);

  void deleteDeferredPushNotification(String alertName);

  List<PushNotificationData> findWakeupPushNotification();

  List<PushNotificationData> findSchedulePushesByHour(long hour);

  // searches

  void updateSearches(List<Search<Q>> savedSearches);

  void addSearch(Search<Q> search);

  List<Search<Q>> findSearches();

  Search<Q> findSearch(int searchId);

  List<Search<Q>> findSearchesAnyState();

  /** Soft delete: the search is kept, marked removed. */
  void removeSearch(int searchId);

  /** Hard delete. */
  void deleteSearch(int searchId);

  boolean isRemovedSearch(int searchId);

  void updateSearch(Search<Q> search);

  void setNotificationTimes(int socialHour, int newTime, int searchId);
}
