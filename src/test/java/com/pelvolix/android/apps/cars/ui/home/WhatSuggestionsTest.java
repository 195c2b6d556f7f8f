package com.pelvolix.android.apps.cars.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;

import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J7: typing in the second field of the home form offers the stand-in server's suggestions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WhatSuggestionsTest {

  @Rule public final StandInApiRule api = new StandInApiRule();

  @Test
  public void typedTextGetsTheServersSuggestions() throws InterruptedException {
    Activity activity = Robolectric.setupActivity(Activity.class);
    AutoCompleteTextView field = new AutoCompleteTextView(activity);
    activity.setContentView(field);
    WhatSuggesterAdapter adapter =
        new WhatSuggesterAdapter(activity, api.requestManager(), api.gson());
    field.setAdapter(adapter);

    field.setText("fo");
    for (int i = 0; i < 100 && adapter.getCount() == 0; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertTrue(adapter.getCount() > 0);
    assertEquals("Ford", adapter.getItem(0).getName());
    for (int i = 0; i < adapter.getCount(); i++) {
      String name = adapter.getItem(i).getName().toLowerCase(Locale.ROOT);
      assertTrue(name, name.startsWith("fo") || name.contains(" fo"));
    }
  }
}
