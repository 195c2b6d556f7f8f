/*
 * Runs against the CarsApp that Robolectric builds from the manifest. The first test checks by
 * reflection that injection filled every @Inject field of CarsApp and its superclasses. The second
 * calls each provision of CarsAppComponent and exercises what it returns, from system services to
 * controllers, caches and databases. AppServerRule answers the API calls those controllers make
 * and runs RxJava synchronously, and the test stops the server partway through to see a cached
 * answer.
 */
package com.pelvolix.android.apps.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.net.Uri;

import com.google.android.gms.analytics.Tracker;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.controller.UserFunnelController;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionManagerTracker;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's CarsApp builds its graph (DaggerCarsAppComponent) and injects itself;
 * every provision of the component gives a working object.
 */
@RunWith(RobolectricTestRunner.class)
public class CarsAppTest {

  /**
   * Starts the server before each test and makes the RxJava schedulers run on the calling thread,
   * so controller callbacks below have run before the asserts.
   */
  @Rule public final AppServerRule server = new AppServerRule();

  @Test
  public void createdFromTheManifestWithEveryInjectedFieldSet() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    assertTrue(application instanceof CarsApp);
    CarsApp app = (CarsApp) application;
    int injected = 0;
    // Walks up from CarsApp and stops before Application, so inherited injected fields count but
    // framework fields are never scanned.
    for (Class<?> type = CarsApp.class; type != Application.class; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (field.isAnnotationPresent(Inject.class)) {
          field.setAccessible(true);
          // The field name is the failure message, so a null field is named in the report.
          assertNotNull(field.getName(), field.get(app));
          injected++;
        }
      }
    }
    // Exactly six fields; adding or removing an injected field anywhere in the chain changes this
    // count.
    assertEquals(6, injected);
    assertEquals("YOUR_ADJUST_APP_TOKEN", app.adjustConfig.appToken);
    // Dagger names the generated component class with a Dagger prefix.
    assertTrue(app.getComponent().getClass().getName().contains("DaggerCarsAppComponent"));
  }

  @Test
  public void everyProvisionGivesAWorkingObject() throws Exception {
    CarsApp app = (CarsApp) RuntimeEnvironment.getApplication();
    CarsAppComponent c = app.getComponent();

    assertSame(app, c.provideApplicationContext());
    // commit writes synchronously. The same key "k" keeps two values, which shows that the two
    // providers give different files.
    c.provideDefaultSharedPreferences().edit().putString("k", "default").commit();
    c.provideUserSharedPreferences().edit().putString("k", "user").commit();
    assertEquals("default", c.provideDefaultSharedPreferences().getString("k", null));
    assertEquals("user", c.provideUserSharedPreferences().getString("k", null));

    c.provideEventTracker().click("screen.test", "click.test");
    Tracker tracker = c.provideTracker();
    // "&ec" is the event-category field of the last hit, filled from the click's origin.
    assertEquals("screen.test", last(tracker.getSentHits()).get("&ec"));
    assertTrue(c.provideAttributionTracker() instanceof AttributionManagerTracker);

    List<Object> events = new ArrayList<>();
    // Otto delivers by the event's type, so a posted String reaches this @Subscribe method taking
    // String.
    Object subscriber = new Object() {
      @Subscribe public void on(String event) {
        events.add(event);
      }
    };
    c.provideOttoBus().register(subscriber);
    c.provideOttoBus().post("posted");
    assertEquals(1, events.size());

    assertNotNull(c.provideTelephonyManager().getNetworkOperatorName());
    // Only needs to return without throwing; it may be null when no network is set.
    c.provideConnectivityManager().getActiveNetworkInfo();
    assertFalse(c.provideLocationManager().getAllProviders().isEmpty());
    // A fresh device has no accounts.
    assertEquals(0, c.provideAccountManager().getAccounts().length);
    c.provideClipboardManager().setPrimaryClip(ClipData.newPlainText("l", "copied"));
    assertEquals("copied", c.provideClipboardManager().getPrimaryClip().getItemAt(0).getText());
    assertEquals(app.getPackageName(),
        c.providePackageManager().getApplicationInfo(app.getPackageName(), 0).packageName);
    assertEquals("1.0", c.providePackageInfo().versionName);
    // The app description carries the same version as the package info, set after construction.
    assertEquals("1.0", c.providePelvolixApp().getAppVersion());
    // Each call builds a new PelvolixApp, so the provision is not scoped.
    assertNotSame(c.providePelvolixApp(), c.providePelvolixApp());

    for (Method provision : CarsAppComponent.class.getMethods()) {
      if (provision.getName().endsWith("Service")) {
        // Every method whose name ends in "Service" must return a java.lang.reflect.Proxy
        // instance; invoke passes no arguments, so such methods must take none.
        assertTrue(provision.getName(), Proxy.isProxyClass(provision.invoke(c).getClass()));
      }
    }

    // Both must pick the same variant for the same test name and options.
    String variant = c.provideAbTestManager().getVariant("test", "a", "b");
    assertEquals(variant, c.provideTestsPlatform().getVariant("test", List.of("a", "b")));
    // refresh fetches from the server and must succeed; "gb" then lists London first.
    assertTrue(c.provideCountryConfigs().refresh());
    assertEquals("London", c.provideCountryConfigs().getCities("gb").get(0));

    // Gson's default output has no spaces.
    assertEquals("{\"a\":1}", c.provideGson().toJson(java.util.Map.of("a", 1)));
    assertNotNull(c.provideGsonConverterFactory());
    // The offset from the server's Date must keep network time within 60 s of the device clock.
    assertTrue(Math.abs(c.provideNtpTimeUtils().currentTimeMillis()
        - System.currentTimeMillis()) < 60000);

    c.provideCountryController().updateCountry("gb");
    assertEquals("gb", c.provideCountryController().getCountry());
    // Each call returns the same instance, so the country set above is visible to every user of
    // the controller.
    assertSame(c.provideCountryController(), c.provideCountryController());

    // Page 0 with an empty "what" counts all ads, which must be more than zero.
    RequestMetaData<CarsAd> everything = new RequestMetaData<CarsAd>(0).what("");
    assertTrue(c.provideAdController().getAdsCount(everything) > 0);
    List<CarsAdsResponse> pages = new ArrayList<>();
    ControllerCallback<CarsAdsResponse> keep = pages::add;
    c.provideResultsCache().getAds(new RequestMetaData<CarsAd>(0).what("ford"), keep);
    server.stop();
    // With the server stopped, the same request must be answered from the cache, with the very
    // same response object.
    c.provideResultsCache().getAds(new RequestMetaData<CarsAd>(0).what("ford"), keep);
    assertEquals(2, pages.size());
    assertSame(pages.get(0), pages.get(1));

    CarsAd ad = new CarsAd();
    ad.setId("c1001");
    ad.setCountry("gb");
    // Toggling an ad that is not a favourite makes it one; both DbAdapter provisions must see the
    // row.
    c.provideFavoriteController().toggleFavorite(ad, favorite -> { });
    assertTrue(c.provideDbAdapters().isFavorite("c1001"));
    assertTrue(c.provideDbAdapter().isFavorite("c1001"));

    CarsQuery query = new CarsQuery();
    query.setWhat("ford focus");
    query.setCountry("gb");
    c.provideSearchesRepository().addSearch(query);
    // The last search added must come back as the last search.
    assertEquals("ford focus", ((CarsQuery) c.provideSearchesRepository().getLastSearch()
        .getQuery()).getWhat());

    assertTrue(c.provideUserFunnelController().reach(UserFunnelController.Step.SEARCH));
    // A funnel step is reported as reached only the first time.
    assertFalse(c.provideUserFunnelController().reach(UserFunnelController.Step.SEARCH));
    // "cars" is the scheme of the app's own deep links.
    assertTrue(c.provideAppLinkManager().isAppLink(Uri.parse("cars://search?what=ford")));

    Exception crash = new IllegalStateException("walked");
    c.provideCrashTracker().sendException(crash);
    // The crash tracker must pass the same exception object through to Crashlytics.
    assertSame(crash, last(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
        .getRecordedReports()).exception);
  }

  private static <T> T last(List<T> list) {
    // Throws on an empty list.
    return list.get(list.size() - 1);
  }
}
