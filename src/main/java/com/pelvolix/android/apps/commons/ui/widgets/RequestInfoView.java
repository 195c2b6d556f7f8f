/*
 * Shows a contact form for an ad and acts as the viewer of a RequestInfoPresenter. setAd resets
 * the form and starts the presenter with this view and the ad. Tapping send hands the four raw
 * texts to the presenter. The presenter answers through the show methods, which fill fields, flag
 * errors and move the status through sending, sent or failed. The send button is disabled while a
 * send is pending and enabled again on failure or by the next setAd.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.RequestInfoViewer;

import javax.inject.Inject;

/**
 * The contact form of an ad page: name, email, phone and message, sent to the seller. It is
 * injected by the activity it is shown in.
 */
public class RequestInfoView extends LinearLayout implements RequestInfoViewer {

  /**
   * Told when the form has reached the seller.
   */
  public interface OnRequestInfoSentListener {
    void onRequestInfoSent();
  }

  /**
   * Not injected in the layout editor, where it stays null.
   */
  @Inject RequestInfoPresenter presenter;

  private EditText name;
  private EditText email;
  private EditText phone;
  private EditText message;
  private Button send;
  private TextView status;
  private OnRequestInfoSentListener listener;

  public RequestInfoView(Context context) {
    this(context, null);
  }

  public RequestInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.view_request_info, this, true);
    name = findViewById(R.id.request_info_name);
    email = findViewById(R.id.request_info_email);
    phone = findViewById(R.id.request_info_phone);
    message = findViewById(R.id.request_info_message);
    send = findViewById(R.id.request_info_send);
    status = findViewById(R.id.request_info_status);
    if (!isInEditMode()) {
      ViewInjection.injector(context).inject(this);
    }
    // The texts go to the presenter unchecked.
    send.setOnClickListener(view -> presenter.send(name.getText().toString(),
        email.getText().toString(), phone.getText().toString(), message.getText().toString()));
  }


  /**
   * Opens the form for the ad.
   */
  @SuppressWarnings("unchecked")
  public void setAd(Ad ad, OnRequestInfoSentListener listener) {
    this.listener = listener;
    // Clears any status left from an earlier ad and re-enables send, which stays disabled after a
    // successful send.
    status.setVisibility(GONE);
    send.setEnabled(true);
    presenter.init(this, ad);
    setVisibility(VISIBLE);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Ends the presenter's work when the view leaves the window.
    presenter.destroy();
    super.onDetachedFromWindow();
  }

  @Override
  public void showContactDetails(String nameValue, String emailValue, String phoneValue) {
    name.setText(nameValue);
    email.setText(emailValue);
    phone.setText(phoneValue);
  }

  @Override
  public void showNameError() {
    name.setError(getContext().getString(R.string.request_info_name_error));
  }

  @Override
  public void showEmailError() {
    email.setError(getContext().getString(R.string.request_info_email_error));
  }

  @Override
  public void showMessageError() {
    message.setError(getContext().getString(R.string.request_info_message_error));
  }

  @Override
  public void showSending() {
    // Blocks a second send until showSent, showSendError or setAd.
    send.setEnabled(false);
    showStatus(R.string.request_info_sending);
  }

  @Override
  public void showSent() {
    // Only the message is cleared; name, email and phone stay for the next request.
    message.setText(null);
    showStatus(R.string.request_info_sent);
    if (listener != null) {
      listener.onRequestInfoSent();
    }
  }

  @Override
  public void showSendError() {
    // Re-enabled so the user can try again with the same texts.
    send.setEnabled(true);
    showStatus(R.string.request_info_send_error);
  }

  private void showStatus(int text) {
    status.setText(text);
    status.setVisibility(View.VISIBLE);
  }
}
