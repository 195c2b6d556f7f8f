package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The country the app searches in ("country_code" in the preferences). Changing it also sets the
 * country's default search ("capital": its most listed city) and search hint ("cities": its three
 * most listed cities) from the country configuration, and tells the crash reports and every
 * interceptor.
 */
@Singleton
public class CountryController {

  static final String KEY_COUNTRY = "country_code";
  static final String KEY_CAPITAL = "capital";
  static final String KEY_CITIES = "cities";
  private static final int HINT_CITIES = 3;

  /**
   * Told of each change of country. Interceptors are held weakly: one lives as long as whoever
   * holds it.
   */
  public interface CountryInterceptor {
    void onCountryChanged(String country);
  }

  private final Preferences preferences;
  private final CountryConfigs countryConfigs;
  private final KeysLogger keysLogger;
  private final Set<CountryInterceptor> interceptors =
      Collections.newSetFromMap(new WeakHashMap<CountryInterceptor, Boolean>());

  @Inject
  public CountryController(Preferences preferences, CountryConfigs countryConfigs,
      KeysLogger keysLogger) {
    this.preferences = preferences;
    this.countryConfigs = countryConfigs;
    this.keysLogger = keysLogger;
  }

  public String getCountry() {
    return preferences.getString(KEY_COUNTRY);
  }

  /**
   * Makes the country the current one. A missing country (null or empty), or the current one,
   * changes nothing. When the configuration does not know the country yet, it is read from the
   * server in the background and the default search and hint are set once it arrives.
   */
  public void updateCountry(final String country) {
    if (country == null || country.isEmpty() || country.equals(getCountry())) {
      return;
    }
    preferences.set(KEY_COUNTRY, country);
    if (countryConfigs.isKnown(country)) {
      storeSearchDefaults(country);
    } else {
      Observable.fromCallable(countryConfigs::refresh)
          .subscribeOn(Schedulers.io())
          .subscribe(refreshed -> {
            if (refreshed && country.equals(getCountry())) {
              storeSearchDefaults(country);
            }
          }, error -> { });
    }
    keysLogger.countryChange(country);
    for (CountryInterceptor interceptor : interceptors()) {
      interceptor.onCountryChanged(country);
    }
  }

  public void addCountryInterceptor(CountryInterceptor interceptor) {
    synchronized (interceptors) {
      interceptors.add(interceptor);
    }
  }

  public void removeCountryInterceptor(CountryInterceptor interceptor) {
    synchronized (interceptors) {
      interceptors.remove(interceptor);
    }
  }

  private CountryInterceptor[] interceptors() {
    synchronized (interceptors) {
      return interceptors.toArray(new CountryInterceptor[0]);
    }
  }

  private void storeSearchDefaults(String country) {
    List<String> cities = countryConfigs.getCities(country);
    if (cities.isEmpty()) {
      return;
    }
    preferences.set(KEY_CAPITAL, cities.get(0));
    preferences.set(KEY_CITIES, String.join(", ",
        cities.subList(0, Math.min(HINT_CITIES, cities.size()))));
  }
}
