package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * The contact form of an ad, as its presenter fills and answers it.
 */
public interface RequestInfoViewer {

  /** The user's details as last sent, so they need not be typed again. */
  void showContactDetails(String name, String email, String phone);

  void showNameError();

  void showEmailError();

  void showMessageError();

  void showSending();

  void showSent();

  void showSendError();
}
