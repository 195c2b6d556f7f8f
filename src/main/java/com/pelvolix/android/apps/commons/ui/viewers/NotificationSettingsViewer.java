package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.ui.model.ViewSearch;

import java.util.List;

/**
 * The notification switch of each saved search.
 */
public interface NotificationSettingsViewer {

  void showSearches(List<ViewSearch> searches);

  /** There is no saved search to notify of. */
  void showEmpty();
}
