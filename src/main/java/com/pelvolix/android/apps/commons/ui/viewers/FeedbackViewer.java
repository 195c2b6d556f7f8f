package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * The feedback form, as its presenter answers it.
 */
public interface FeedbackViewer {

  void showEmptyFeedbackError();

  /** The feedback was handed to the user's email app. */
  void showFeedbackSent();

  /** No app on the device can send an email. */
  void showNoEmailApp();
}
