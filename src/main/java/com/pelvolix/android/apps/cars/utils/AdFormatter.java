/*
 * Turns a CarsAd into display text for an ad page: short labels such as price, mileage, engine
 * size and year, a relative posting time, and an HTML block listing the specifications and
 * amenities. The headline line and the price come from DescriptionFormatter, units from
 * StringHelper and dates from DateFormatter. All three are supplied through the constructor and
 * never replaced. The numeric parsers here return null instead of a label when the value is zero
 * or negative.
 */
package com.pelvolix.android.apps.cars.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.BaseAdFormatter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.Map;

import javax.inject.Inject;

public class AdFormatter extends BaseAdFormatter {

  private final StringHelper stringHelper;
  private final DescriptionFormatter descriptionFormatter;
  private final DateFormatter dateFormatter;

  @Inject public AdFormatter(StringHelper stringHelper, DescriptionFormatter descriptionFormatter,
      DateFormatter dateFormatter) {
    this.stringHelper = stringHelper;
    this.descriptionFormatter = descriptionFormatter;
    this.dateFormatter = dateFormatter;
  }

  /**
   * Gives a headline of at most two items, with the price first when it is non-zero, built by
   * DescriptionFormatter.parseForDetail.
   */
  public Spanned parseMainDescription(CarsAd ad) {
    return descriptionFormatter.parseForDetail(ad);
  }

  /**
   * Wraps the raw description as a span-capable string without interpreting any HTML in it, unlike
   * parseDetails, which goes through Html.fromHtml.
   */
  public Spanned parseDescription(CarsAd ad) {
    return SpannableString.valueOf(ad.getDescription());
  }

  public String parsePrice(CarsAd ad) {
    return descriptionFormatter.parsePrice(ad);
  }

  public String parseMileage(CarsAd ad) {
    int mileage = ad.getMileage();
    // Zero or negative mileage yields null instead of a formatted string, and parseDetails passes
    // this result on, so a missing mileage reaches addDetail as null.
    return (mileage > 0) ? stringHelper.format(StringHelper.Unit.MILEAGE, mileage) : null;
  }

  public String parseEngineSize(CarsAd ad) {
    int engineSize = ad.getEngineSize();
    // The unit is appended literally: 1600 becomes "1600cc", and 0 becomes null.
    return (engineSize > 0) ? engineSize + "cc" : null;
  }

  public String parseYears(CarsAd ad) {
    int year = ad.getYear();
    return (year > 0) ? String.valueOf(year) : null;
  }

  public String parseTime(CarsAd ad) {
    // Passes the ad's date along with plural string resources for months, weeks, days, hours,
    // minutes and seconds; which of them is used is decided inside DateFormatter.
    return dateFormatter.formatDateTime(ad.getDate(), R.plurals.time_month, R.plurals.time_week,
        R.plurals.time_day, R.plurals.time_hour, R.plurals.time_minute, R.plurals.time_second);
  }

  public DescriptionFormatter getDescriptionFormatter() {
    return descriptionFormatter;
  }

  /**
   * Builds one HTML string entry by entry through the inherited addDetail overloads, each of which
   * receives a value and the label resource for that field; the order of these calls is the order
   * of the entries in the result.
   */
  public Spanned parseDetails(Context context, CarsAd ad) {
    StringBuilder builder = new StringBuilder();

    addDetail(context, builder, ad.getMake(), R.string.detail_car_make);
    addDetail(context, builder, ad.getModel(), R.string.detail_car_model);
    addDetail(context, builder, ad.getYear(), R.string.detail_car_year);
    addDetail(context, builder, ad.getColor(), R.string.detail_car_color);
    addDetail(context, builder, ad.getTransmission(), R.string.detail_car_transmission);
    // Mileage goes through parseMileage so that it carries its unit, whereas engine size below is
    // passed as the bare int.
    addDetail(context, builder, parseMileage(ad), R.string.detail_car_mileage);
    addDetail(context, builder, ad.getDoors(), R.string.detail_car_doors);
    addDetail(context, builder, ad.getPower(), R.string.detail_car_power);
    addDetail(context, builder, ad.getFuel(), R.string.detail_car_fuel);
    addDetail(context, builder, ad.getEngineSize(), R.string.detail_car_engine_size);
    addDetail(context, builder, ad.getSeats(), R.string.detail_car_seats);
    addDetail(context, builder, ad.getGears(), R.string.detail_car_gears);
    addDetail(context, builder, ad.getCarType(), R.string.detail_car_type);

    addDetail(context, builder, ad.getFuelConsumption(), R.string.adpage_fuel_consumption);
    addDetail(context, builder, ad.getCo2Emission(), R.string.adpage_co2_emissions);
    addDetail(context, builder, ad.getEcoScore(), R.string.adpage_eco_score);
    addDetail(context, builder, ad.getVinDatabase(), R.string.adpage_vin_database);

    // Each amenity is looked up by its key, and a key absent from the map gives null, which is
    // what addDetail receives for that amenity.
    Map<String, Boolean> amenities = ad.getAmenities();
    addDetail(context, builder, amenities.get("air_conditioning"),
        R.string.adpage_air_conditioning);
    addDetail(context, builder, amenities.get("air_conditioning_evaporator"),
        R.string.adpage_air_conditioning_evaporator);
    addDetail(context, builder, amenities.get("airbag"),
        R.string.adpage_airbag);
    addDetail(context, builder, amenities.get("alloy_wheels"),
        R.string.adpage_alloy_wheels);
    addDetail(context, builder, amenities.get("anti_blocking_system"),
        R.string.adpage_anti_blocking_system);
    addDetail(context, builder, amenities.get("bluetooth"),
        R.string.adpage_bluetooth);
    addDetail(context, builder, amenities.get("central_lock"),
        R.string.adpage_central_lock);
    addDetail(context, builder, amenities.get("cruise_control"),
        R.string.adpage_cruise_control);
    addDetail(context, builder, amenities.get("dvd"),
        R.string.adpage_dvd);
    addDetail(context, builder, amenities.get("electric_window_motor"),
        R.string.adpage_electric_window_motor);
    addDetail(context, builder, amenities.get("electronic_stability_control"),
        R.string.adpage_electronic_stability_control);
    addDetail(context, builder, amenities.get("fog_lamps"),
        R.string.adpage_fog_lamps);
    addDetail(context, builder, amenities.get("gps_navigator"),
        R.string.adpage_gps_navigator);
    addDetail(context, builder, amenities.get("heated_seats"),
        R.string.adpage_heated_seats);
    addDetail(context, builder, amenities.get("leather_trimmed_upholstery"),
        R.string.adpage_leather_trimmed_upholstery);
    addDetail(context, builder, amenities.get("light_sensor"),
        R.string.adpage_light_sensor);
    addDetail(context, builder, amenities.get("metallic_paint"),
        R.string.adpage_metallic_paint);
    addDetail(context, builder, amenities.get("mp3"),
        R.string.adpage_mp3);
    addDetail(context, builder, amenities.get("on_board_computer"),
        R.string.adpage_on_board_computer);
    addDetail(context, builder, amenities.get("parking_sensor"),
        R.string.adpage_parking_sensor);
    addDetail(context, builder, amenities.get("power_mirrors"),
        R.string.adpage_power_mirrors);
    addDetail(context, builder, amenities.get("power_seats"),
        R.string.adpage_power_seats);
    addDetail(context, builder, amenities.get("power_steering"),
        R.string.adpage_power_steering);
    addDetail(context, builder, amenities.get("rain_sensor"),
        R.string.adpage_rain_sensor);
    addDetail(context, builder, amenities.get("security_system"),
        R.string.adpage_security_system);
    addDetail(context, builder, amenities.get("sunroof"),
        R.string.adpage_sunroof);
    addDetail(context, builder, amenities.get("tinted_windows"),
        R.string.adpage_tinted_windows);
    addDetail(context, builder, amenities.get("traction_control"),
        R.string.adpage_traction_control);
    addDetail(context, builder, amenities.get("xenon_headlights"),
        R.string.adpage_xenon_headlights);

    String details = builder.toString();

    // Removes a trailing <br> tag, which is four characters long, so the block does not end in an
    // empty line; text without the tag is left as it is.
    if (details.endsWith("<br>")) {
      details = details.substring(0, details.length() - 4);
    }

    // Html.fromHtml turns the <br> tags, and any other markup in the values, into spans.
    return Html.fromHtml(details);
  }
}
