package com.pelvolix.android.apps.cars.ui.lists;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app as its host runs it, for tests of its screens (AppServerRule: the stand-in server where
 * the app's api.base.url setting points, background calls answered on the calling thread), with
 * consent given and the country chosen; the home screen opened from its intent. As on a device,
 * starting one of the app's screens that the manifest does not declare throws.
 */
public class AppScreens extends AppServerRule {

  @Override protected void before() throws IOException {
    super.before();
    // the country is set alone, without the search defaults (a capital in the home form's
    // "what") that choosing it in the app would also set
    PreferenceManager.getDefaultSharedPreferences(app()).edit()
        .putString(PolicyActivity.KEY_POLICY_ACCEPTED, "true").putString("country_code", "gb")
        .commit();
    shadowOf(app()).checkActivities(true);
  }

  /** What the server answers to a GET of path (e.g. "cars/filters?make=Ford"). */
  public JsonElement get(String path) throws IOException {
    try (InputStream in = new URL(apiBaseUrl() + path).openStream()) {
      return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
  }

  /** The id the server keeps this installation's favourites and searches under. */
  public static String userId() {
    return PreferenceManager.getDefaultSharedPreferences(app()).getString("user_id", null);
  }

  /** POSTs the JSON body to path as this installation's user (its user_id). */
  public JsonElement post(String path, String body) throws IOException {
    HttpURLConnection connection = (HttpURLConnection)
        new URL(apiBaseUrl() + path + "?user_id=" + userId()).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(body.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = connection.getInputStream()) {
      return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
  }

  /** How many ads the server counts for these filters (in the chosen country). */
  public int total(String filters) throws IOException {
    return get("cars/filters?country=gb&" + filters).getAsJsonObject().get("total_ads")
        .getAsInt();
  }

  /** A search for what in the chosen country. */
  public static CarsQuery query(String what) {
    CarsQuery query = new CarsQuery();
    query.setWhat(what);
    query.setCountry("gb");
    return query;
  }

  public ActivityController<CarsTabBarActivity> openHome() {
    ActivityController<CarsTabBarActivity> home = Robolectric.buildActivity(
        CarsTabBarActivity.class, CarsTabBarActivity.getIntent(app())).setup();
    idle();
    return home;
  }

  /** Opens the tab bar screen from the intent. */
  public static CarsTabBarActivity open(Intent intent) {
    CarsTabBarActivity activity =
        Robolectric.buildActivity(CarsTabBarActivity.class, intent).setup().get();
    idle();
    return activity;
  }

  /** The screen the tab bar shows. */
  public static Fragment shown(CarsTabBarActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragments_container);
  }

  /** The text of the view with the id in view; null when it is not shown. */
  public static String text(View view, int id) {
    TextView text = view.findViewById(id);
    return text.getVisibility() == View.VISIBLE ? text.getText().toString() : null;
  }

  /** The texts of a view and of the views in it that are shown. */
  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** The row of the ad with this id. */
  public static View row(RecyclerView list, String id) {
    List<?> items = ((DelegatesAdapter<?>) list.getAdapter()).getItems();
    for (int i = 0; i < list.getChildCount(); i++) {
      Object item = items.get(list.getChildAdapterPosition(list.getChildAt(i)));
      if (item instanceof CarsAd && ((CarsAd) item).getId().equals(id)) {
        return list.getChildAt(i);
      }
    }
    throw new AssertionError(id);
  }

  /** Lays the list out tall enough to hold the rows asked for. */
  public static void layout(RecyclerView list, int height) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, height);
  }
}
