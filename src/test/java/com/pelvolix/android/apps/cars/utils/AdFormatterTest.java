/*
 * Checks the ad text builders under Spanish settings: the detail block of an ad page, the price
 * line with the euro sign, relative age, mileage, and the mileage spinner's rows and values. setUp
 * builds one StringHelper from the test preferences and shares it with the formatter, its
 * description and date helpers, and the adapter.
 */
package com.pelvolix.android.apps.cars.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.adapters.MileageAdapter;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdFormatterTest {

  private Context context;
  private Preferences preferences;
  private StringHelper stringHelper;
  private AdFormatter adFormatter;

  @Before public void setUp() {
    context = RuntimeEnvironment.getApplication();
    preferences = DataTestSupport.preferences(context, new DataTestSupport.RecordingCrashTracker());
    // The es country code is what the euro price in the second test relies on.
    preferences.set("country_code", "es");
    stringHelper = DataTestSupport.stringHelper(context, preferences);
    adFormatter = new AdFormatter(stringHelper, new DescriptionFormatter(context, stringHelper),
        new DateFormatter(stringHelper));
  }

  @Test public void adPageDetailsSkipEmptyValuesAndFalseAmenities() {
    CarsAd ad = new CarsAd();
    ad.setMake("Seat");
    // An empty model is expected to be left out of the details, like the false sunroof amenity;
    // only the true airbag shows, by its label.
    ad.setModel("");
    ad.setYear(2015);
    ad.setDoors(5);
    ad.setFuelConsumption(5.5f);
    ad.getAmenities().put("airbag", true);
    ad.getAmenities().put("sunroof", false);

    assertEquals("Make: Seat\nYear: 2015\nDoors: 5\nFuel consumption (l/100 km): 5.5\nAirbag",
        adFormatter.parseDetails(context, ad).toString().trim());
  }

  @Test public void priceAndAgeUseCountryCurrencyAndPlurals() {
    CarsAd ad = new CarsAd();
    ad.setPrice(15000);
    ad.setRegion("Madrid");
    ad.setYear(2015);
    // Fifty hours before now, which must come out as 2 days ago (50 / 24 gives 2 whole days).
    ad.setDate(new SimpleDateFormat(DateFormatter.DATE_TIME_PATTERN, Locale.US)
        .format(new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(50))));

    // at most two items in the detail line: the year is left out
    assertEquals("€15,000 · Madrid", adFormatter.parseMainDescription(ad).toString());
    assertEquals("2 days ago", adFormatter.parseTime(ad));
    // Zero mileage counts as no mileage, so no text is produced.
    ad.setMileage(0);
    assertEquals(null, adFormatter.parseMileage(ad));
  }

  @Test public void spinnerRowInflatesWithTheAppTheme() {
    // The row layout is inflated under the app theme through this wrapper.
    Context themed = new ContextThemeWrapper(context, R.style.AppTheme);
    // Any is the label of a leading no-limit entry, which moves the given values down one
    // position.
    MileageAdapter adapter = new MileageAdapter(themed, stringHelper, "Any");
    adapter.updateMileage(Arrays.asList(10000L, 50000L));

    // Position 1 is the first given value, 10000, shown with grouping and km.
    View row = adapter.getView(1, null, new FrameLayout(themed));

    assertEquals("10,000 km", ((TextView) row.findViewById(android.R.id.text1)).getText());
    // The leading entry reports -1 instead of a mileage; position 2 maps back to the second value,
    // 50000.
    assertEquals(-1L, adapter.getMileage(0));
    assertEquals(50000L, adapter.getMileage(2));
  }
}
