package com.pelvolix.android.apps.commons.controller.sync;

/**
 * Keeps the favourites of the device and of the server in step.
 */
public interface FavoritesSync {

  /** Remembers that the ad stopped being a favourite here, for the next sync to tell. */
  void favoriteRemoved(String adId);

  /**
   * Runs a sync. Blocks: call it off the main thread.
   *
   * @return false when it failed; nothing changed then, and what was to be sent is kept
   */
  boolean sync();
}
