/*
 * Produces short one-line summaries of a car ad, plus single-value price and mileage labels with
 * or without their unit. Each summary method appends every included item followed by
 * DESCRIPTION_SEPARATOR, then cuts off the final separator and parses the result with
 * Html.fromHtml. Labels come from the application Context's string resources, and numbers are
 * formatted by StringHelper.
 */
package com.pelvolix.android.apps.cars.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import javax.inject.Inject;

public class DescriptionFormatter {

  private static final String DESCRIPTION_SEPARATOR = " · ";
  /**
   * Item cap for parseForSnippet, checked only before doors, make and model; mileage and year are
   * added whenever they are non-zero.
   */
  private static final int DESCRIPTION_MAX_ELEMENTS = 3;
  /**
   * Item cap for parseForDetail, checked before every item after the price.
   */
  private static final int DESCRIPTION_MAX_DETAIL_ELEMENTS = 2;
  private static final int DESCRIPTION_MAX_ADDRESS = 2;
  private final Context context;
  private final StringHelper stringHelper;

  @Inject
  public DescriptionFormatter(@ForApplicationContext Context context, StringHelper stringHelper) {
    this.context = context;
    this.stringHelper = stringHelper;
  }

  /**
   * Example: with mileage, year and doors all non-zero the counter reaches 3, so make and model
   * are skipped. The text becomes the formatted mileage, then the year label, a space and the
   * year, then the door count, a space and the doors label, joined by the separator.
   */
  public Spanned parseForSnippet(CarsAd ad) {
    StringBuilder builder = new StringBuilder();
    int elements = 0;

    if (ad.getMileage() != 0) {
      builder.append(stringHelper.format(StringHelper.Unit.MILEAGE, ad.getMileage()));
      builder.append(DESCRIPTION_SEPARATOR);
      elements++;
    }

    if (ad.getYear() != 0) {
      builder.append(context.getString(R.string.detail_car_year));
      builder.append(" ");
      builder.append(ad.getYear());
      builder.append(DESCRIPTION_SEPARATOR);
      elements++;
    }

    if (elements < DESCRIPTION_MAX_ELEMENTS && ad.getDoors() != 0) {
      builder.append(ad.getDoors());
      builder.append(" ");
      builder.append(context.getString(R.string.detail_car_doors));
      builder.append(DESCRIPTION_SEPARATOR);
      elements++;
    }

    if (elements < DESCRIPTION_MAX_ELEMENTS && !TextUtils.isEmpty(ad.getMake())) {
      builder.append(context.getString(R.string.detail_car_make));
      builder.append(": ");
      builder.append(ad.getMake());
      builder.append(DESCRIPTION_SEPARATOR);
      elements++;
    }

    if (elements < DESCRIPTION_MAX_ELEMENTS && !TextUtils.isEmpty(ad.getModel())) {
      builder.append(context.getString(R.string.detail_car_model));
      // The model is the last possible item, so no separator and no counter increment follow it.
      builder.append(": ");
      builder.append(ad.getModel());
    }

    String description = builder.toString();

    if (description.endsWith(DESCRIPTION_SEPARATOR)) {
      // Only the final separator is removed, so "A · B · " becomes "A · B"; an ad with no items
      // gives an empty Spanned.
      description = description.substring(0, description.lastIndexOf(DESCRIPTION_SEPARATOR));
    }

    return Html.fromHtml(description);
  }

  /**
   * The price is taken first whenever it is non-zero, then region, year, doors, make and model in
   * turn until two items are present; an ad with both price and region therefore shows only those
   * two.
   */
  public Spanned parseForDetail(CarsAd ad) {
    StringBuilder builder = new StringBuilder();
    int elements = 0;

    if (ad.getPrice() != 0) {
      builder.append(stringHelper.format(StringHelper.Unit.PRICE, ad.getPrice()));
      builder.append(DESCRIPTION_SEPARATOR);
      elements++;
    }

    if (elements < DESCRIPTION_MAX_DETAIL_ELEMENTS && !TextUtils.isEmpty(ad.getRegion())) {
      builder.append(ad.getRegion());
      builder.append(DESCRIPTION_SEPARATOR);
      elements++;
    }

    if (elements < DESCRIPTION_MAX_DETAIL_ELEMENTS && ad.getYear() != 0) {
      builder.append(context.getString(R.string.detail_car_year));
      builder.append(" ");
      builder.append(ad.getYear());
      builder.append(DESCRIPTION_SEPARATOR);
      elements++;
    }

    if (elements < DESCRIPTION_MAX_DETAIL_ELEMENTS && ad.getDoors() != 0) {
      builder.append(ad.getDoors());
      builder.append(" ");
      builder.append(context.getString(R.string.detail_car_doors));
      builder.append(DESCRIPTION_SEPARATOR);
      elements++;
    }

    if (elements < DESCRIPTION_MAX_DETAIL_ELEMENTS && !TextUtils.isEmpty(ad.getMake())) {
      builder.append(context.getString(R.string.detail_car_make));
      builder.append(": ");
      builder.append(ad.getMake());
      builder.append(DESCRIPTION_SEPARATOR);
      elements++;
    }

    if (elements < DESCRIPTION_MAX_DETAIL_ELEMENTS && !TextUtils.isEmpty(ad.getModel())) {
      builder.append(context.getString(R.string.detail_car_model));
      builder.append(": ");
      builder.append(ad.getModel());
      builder.append(DESCRIPTION_SEPARATOR);
    }

    String description = builder.toString();

    if (description.endsWith(DESCRIPTION_SEPARATOR)) {
      description = description.substring(0, description.lastIndexOf(DESCRIPTION_SEPARATOR));
    }

    return Html.fromHtml(description);
  }

  /**
   * Takes the city and then the region, each kept when non-null and non-empty, with no item cap; a
   * city alone gives just the city, and neither gives an empty result.
   */
  public Spanned parseAddress(CarsAd ad) {
    String city = ad.getCity();
    String region = ad.getRegion();

    StringBuilder builder = new StringBuilder();

    if (!StringHelper.isNullOrEmpty(city)) {
      builder.append(city);
      builder.append(DESCRIPTION_SEPARATOR);
    }

    if (!StringHelper.isNullOrEmpty(region)) {
      builder.append(region);
      builder.append(DESCRIPTION_SEPARATOR);
    }

    String description = builder.toString();

    if (description.endsWith(DESCRIPTION_SEPARATOR)) {
      description = description.substring(0, description.lastIndexOf(DESCRIPTION_SEPARATOR));
    }

    return Html.fromHtml(description);
  }

  public String parsePrice(CarsAd ad) {
    // A price of 0 means no price and yields null; any other value, including a negative one, is
    // formatted with its unit.
    return ad.getPrice() != 0 ?
        stringHelper.format(StringHelper.Unit.PRICE, ad.getPrice()) :
        null;
  }

  public String parsePreviousPrice(CarsAd ad) {
    return ad.getPreviousPrice() != 0 ?
        stringHelper.format(StringHelper.Unit.PRICE, ad.getPreviousPrice()) :
        null;
  }

  public String parseMileage(CarsAd ad) {
    // Unlike the price methods, mileage must be strictly positive to be formatted.
    return ad.getMileage() > 0 ?
        stringHelper.format(StringHelper.Unit.MILEAGE, ad.getMileage()) :
        null;
  }

  /**
   * The NoUnit variants keep the same checks as above but call formatNoUnit, so a caller can show
   * the number and getMileageUnit separately.
   */
  public String parsePriceNoUnit(CarsAd ad) {
    return ad.getPrice() != 0 ?
        stringHelper.formatNoUnit(StringHelper.Unit.PRICE, ad.getPrice()) :
        null;
  }

  public String parsePreviousPriceNoUnit(CarsAd ad) {
    return ad.getPreviousPrice() != 0 ?
        stringHelper.formatNoUnit(StringHelper.Unit.PRICE, ad.getPreviousPrice()) :
        null;
  }

  public String parseMileageNoUnit(CarsAd ad) {
    return ad.getMileage() > 0 ?
        stringHelper.formatNoUnit(StringHelper.Unit.MILEAGE, ad.getMileage()) :
        null;
  }

  public String getMileageUnit() {
    return stringHelper.getMileageUnit();
  }
}
