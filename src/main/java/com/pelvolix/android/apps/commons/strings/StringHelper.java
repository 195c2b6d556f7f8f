package com.pelvolix.android.apps.commons.strings;

import android.content.Context;

import androidx.annotation.PluralsRes;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats numbers with their unit (price in the currency of the chosen country, mileage in the
 * mileage unit) and quantity strings.
 */
public class StringHelper {

  public enum Unit {
    PRICE, MILEAGE, DEFAULT
  }

  private final Context context;
  private final Preferences preferences;
  private final DigitsFormatter digitsFormatter;

  @Inject
  public StringHelper(@ForApplicationContext Context context, Preferences preferences,
      DigitsFormatter digitsFormatter) {
    this.context = context;
    this.preferences = preferences;
    this.digitsFormatter = digitsFormatter;
  }

  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }

  /**
   * PRICE gives the amount in the currency of the country in "country_code" (or of the device
   * locale when none is set), without decimals; MILEAGE gives the grouped number and the mileage
   * unit; DEFAULT gives the plain number, so years stay "2015".
   */
  public String format(Unit unit, long value) {
    switch (unit) {
      case PRICE:
        Currency currency = getCurrency();
        if (currency == null) {
          return formatNoUnit(unit, value);
        }
        NumberFormat priceFormat = NumberFormat.getCurrencyInstance(digitsFormatter.getLocale());
        priceFormat.setCurrency(currency);
        priceFormat.setMaximumFractionDigits(0);
        return priceFormat.format(value);
      case MILEAGE:
        return formatNoUnit(unit, value) + " " + getMileageUnit();
      default:
        return String.valueOf(value);
    }
  }

  /**
   * The number alone: grouped for PRICE and MILEAGE, plain for DEFAULT.
   */
  public String formatNoUnit(Unit unit, long value) {
    if (unit == Unit.DEFAULT) {
      return String.valueOf(value);
    }
    return digitsFormatter.format(value);
  }

  public String getMileageUnit() {
    return context.getString(R.string.unit_mileage);
  }

  /**
   * The plural form is chosen by quantity; shown is the text put in its place holder.
   */
  public String getFormattedString(int quantity, String shown, @PluralsRes int pluralsRes) {
    return context.getResources().getQuantityString(pluralsRes, quantity, shown);
  }

  private Currency getCurrency() {
    String countryCode = preferences.getString("country_code");
    try {
      if (!isNullOrEmpty(countryCode)) {
        return Currency.getInstance(new Locale("", countryCode.toUpperCase(Locale.US)));
      }
      return Currency.getInstance(digitsFormatter.getLocale());
    } catch (IllegalArgumentException e) {
      // no currency for that country or locale
      return null;
    }
  }
}
