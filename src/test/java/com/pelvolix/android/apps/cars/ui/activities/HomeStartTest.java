package com.pelvolix.android.apps.cars.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchFormWithToolbarFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * J1-J3 through the app's own activities: the launcher asks for consent on a first run, then
 * goes home with the search form; later runs go straight home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

  @Rule public final AppServerRule server = new AppServerRule();

  @Test
  public void firstRunAsksForConsentThenGoesHomeAndLaterRunsGoStraightHome() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowActivity.IntentForResult policy =
        shadowOf(splash).getNextStartedActivityForResult();
    assertEquals(CarsPolicyActivity.class.getName(), policy.intent.getComponent().getClassName());
    assertEquals(policy.intent, shadowOf(splash).getNextStartedActivity());

    CarsPolicyActivity consent =
        Robolectric.buildActivity(CarsPolicyActivity.class, policy.intent).setup().get();
    assertEquals(consent.getString(R.string.privacy_consent_dialog),
        ((TextView) consent.findViewById(R.id.policy_terms)).getText().toString());
    consent.findViewById(R.id.policy_accept).performClick();
    assertTrue(consent.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());

    shadowOf(splash).receiveResult(policy.intent, Activity.RESULT_OK, null);
    Intent home = shadowOf(splash).getNextStartedActivity();
    assertTrue(splash.isFinishing());
    CarsTabBarActivity tabBar = open(home);
    assertTrue(tabBar.getSupportFragmentManager().findFragmentById(R.id.fragments_container)
        instanceof CarsSearchFormWithToolbarFragment);

    SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertEquals(CarsTabBarActivity.class.getName(),
        shadowOf(again).getNextStartedActivity().getComponent().getClassName());
  }

  private static CarsTabBarActivity open(Intent intent) {
    CarsTabBarActivity activity =
        Robolectric.buildActivity(CarsTabBarActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }
}
