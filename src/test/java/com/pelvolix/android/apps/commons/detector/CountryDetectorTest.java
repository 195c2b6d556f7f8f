package com.pelvolix.android.apps.commons.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.pelvolix.android.apps.cars.tracker.CrashLyticsKeyLogger;
import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The country is taken from the SIM, else the network, else the language setting; it is set on
 * a first start only, and another country is suggested only when served and not refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryDetectorTest {

  @Rule public final StandInApiRule api = new StandInApiRule();

  /**
   * Captured when the test instance is made, before any test changes it; the default locale is
   * JVM-wide, so it must be put back.
   */
  private final Locale locale = Locale.getDefault();
  private ShadowTelephonyManager telephony;
  private CountryController countryController;
  private CountryConfigs countryConfigs;
  private CountryDetector detector;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    TelephonyManager telephonyManager =
        (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    telephony = shadowOf(telephonyManager);
    countryConfigs = new CountryConfigs(api.requestManager(),
        app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE));
    countryController =
        new CountryController(api.preferences(), countryConfigs, new CrashLyticsKeyLogger());
    detector = new CountryDetector(telephonyManager, countryController, countryConfigs,
        api.preferences());
  }

  @After
  public void tearDown() {
    Locale.setDefault(locale);
  }

  @Test
  public void detectsSimThenNetworkThenLanguageAndSetsTheCountryOnAFirstStartOnly() {
    Locale.setDefault(new Locale("es", "ES"));
    // With empty SIM and network values the detector falls back to the es locale.
    telephony.setSimCountryIso("");
    telephony.setNetworkCountryIso("");
    assertEquals("es", detector.detectCountry());
    telephony.setNetworkCountryIso("IE");
    assertEquals("ie", detector.detectCountry());
    // Upper-case with a trailing space, and it still wins over the ie network: the SIM value is
    // trimmed, lower-cased and checked first.
    telephony.setSimCountryIso("GB ");
    assertEquals("gb", detector.detectCountry());

    // Loads the served configuration before the country is set.
    assertTrue(countryConfigs.refresh());
    assertTrue(detector.initCountry());
    assertEquals("gb", countryController.getCountry());
    telephony.setSimCountryIso("ie");
    // A second start does nothing even though the SIM now says ie.
    assertFalse(detector.initCountry());
    assertEquals("gb", countryController.getCountry());
  }

  @Test
  public void suggestsAnotherServedCountryUntilRefused() {
    assertTrue(countryConfigs.refresh());
    countryController.updateCountry("gb");

    telephony.setSimCountryIso("gb");
    // No suggestion when the SIM matches the current country.
    assertNull(detector.getSuggestedCountry());
    telephony.setSimCountryIso("zz");
    // zz is not among the served countries, so nothing is suggested.
    assertNull(detector.getSuggestedCountry());
    telephony.setSimCountryIso("ie");
    assertEquals("ie", detector.getSuggestedCountry());

    // Refusing ie stops it being suggested; accepting then makes it the current country.
    detector.refuse("ie");
    assertNull(detector.getSuggestedCountry());
    detector.accept("ie");
    assertEquals("ie", countryController.getCountry());
  }
}
