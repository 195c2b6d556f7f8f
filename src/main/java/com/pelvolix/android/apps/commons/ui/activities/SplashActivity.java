package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter;

import javax.inject.Inject;

/**
 * The launcher screen. It shows the consent screen on a first run (goToPolicy, answered in
 * onActivityResult), then opens the link it was started with or the home screen, and finishes.
 */
public abstract class SplashActivity extends BaseCommonActivity implements SplashPresenter.Viewer {

  /** The request code goToPolicy starts the consent screen with. */
  protected static final int POLICY_REQUEST = 0;

  @Inject protected SplashPresenter presenter;

  /** Home, once the app may start. */
  protected abstract Intent getStartIntent();

  /** The screen that opens the link the app was started with (it gets the intent's data). */
  protected abstract Intent getDeepLinkIntent();

  /** Starts the consent screen for a result, with request code POLICY_REQUEST. */
  public abstract void goToPolicy();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.init(this, getIntent().getData() != null);
    // After a recreation the consent screen (if any) is still on top and answers here.
    if (savedInstanceState == null) {
      presenter.start();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == POLICY_REQUEST) {
      presenter.onPolicyResult(resultCode == RESULT_OK);
    }
  }

  @Override
  protected void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  public void showPolicy() {
    goToPolicy();
  }

  @Override
  public void openDeepLink() {
    Intent intent = getDeepLinkIntent();
    intent.setData(getIntent().getData());
    if (getIntent().getExtras() != null) {
      intent.putExtras(getIntent().getExtras());
    }
    startActivity(intent);
    finish();
  }

  @Override
  public void openHome() {
    startActivity(getStartIntent());
    finish();
  }

  @Override
  public void close() {
    finish();
  }
}
