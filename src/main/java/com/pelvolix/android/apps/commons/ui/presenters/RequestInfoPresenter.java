package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.RequestInfoViewer;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The contact form of an ad: the user's name, email, phone (optional) and message go to the
 * seller through the request-info request. The details are kept in the preferences to fill the
 * next form.
 */
public class RequestInfoPresenter<A extends Ad> {

  static final String ORIGIN = "screen.request_info";
  static final String LABEL_SEND = "click.send";
  static final String KEY_NAME = "request_info_name";
  static final String KEY_EMAIL = "request_info_email";
  static final String KEY_PHONE = "request_info_phone";

  protected final Context context;
  protected final EventTracker eventTracker;
  protected final Preferences preferences;
  protected final ApiRequestManager requestManager;
  private final CompositeDisposable subscriptions = new CompositeDisposable();

  private RequestInfoViewer viewer;
  private A ad;

  public RequestInfoPresenter(Context context, EventTracker eventTracker, Preferences preferences,
      ApiRequestManager requestManager) {
    this.context = context;
    this.eventTracker = eventTracker;
    this.preferences = preferences;
    this.requestManager = requestManager;
  }

  public void init(RequestInfoViewer viewer, A ad) {
    this.viewer = viewer;
    this.ad = ad;
    viewer.showContactDetails(preferences.getString(KEY_NAME), preferences.getString(KEY_EMAIL),
        preferences.getString(KEY_PHONE));
  }

  /**
   * Checks the form (a name, a valid email and a message are needed) and sends it; the viewer
   * hears of each missing field, or of the server's answer.
   */
  public void send(String name, String email, String phone, String message) {
    boolean valid = true;
    if (TextUtils.isEmpty(trim(name))) {
      viewer.showNameError();
      valid = false;
    }
    if (!Patterns.EMAIL_ADDRESS.matcher(trim(email)).matches()) {
      viewer.showEmailError();
      valid = false;
    }
    if (TextUtils.isEmpty(trim(message))) {
      viewer.showMessageError();
      valid = false;
    }
    if (!valid) {
      return;
    }
    eventTracker.click(ORIGIN, LABEL_SEND);
    preferences.set(KEY_NAME, trim(name));
    preferences.set(KEY_EMAIL, trim(email));
    preferences.set(KEY_PHONE, trim(phone));
    viewer.showSending();
    subscriptions.add(RxUtils.run(requestManager.requestInfo()
            .id(ad.getId())
            .name(trim(name))
            .email(trim(email))
            .phone(trim(phone))
            .message(trim(message))
            .send(),
        response -> {
          if (response.isSuccessful()) {
            viewer.showSent();
          } else {
            viewer.showSendError();
          }
        },
        throwable -> viewer.showSendError()));
  }

  public void destroy() {
    subscriptions.clear();
  }

  private static String trim(String text) {
    return text == null ? "" : text.trim();
  }
}
