/*
 * A details block built in code. The constructor inflates its layout into itself and binds the
 * children, so the view can be created with just a context and filled through the setters. Each
 * setter hides its line through show when there is nothing to display.
 */
package com.pelvolix.android.apps.cars.ui.widgets;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.cars.R;

/**
 * The car part of the ad page: title, price, age, the mileage/year/doors row, the description and
 * the list of details and amenities. A value the ad lacks (empty text, year or doors 0) hides its
 * line.
 */
public class CarsDetailsView extends LinearLayout {

  private TextView title;
  private TextView price;
  private TextView date;
  private TextView mileage;
  private TextView year;
  private TextView doors;
  private TextView description;
  private TextView details;

  public CarsDetailsView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    // attachToRoot true makes the layout's views children of this LinearLayout, which is why the
    // lookups below search this view.
    LayoutInflater.from(context).inflate(R.layout.view_cars_details, this, true);
    title = findViewById(R.id.details_title);
    price = findViewById(R.id.details_price);
    date = findViewById(R.id.details_date);
    mileage = findViewById(R.id.details_mileage);
    year = findViewById(R.id.details_year);
    doors = findViewById(R.id.details_doors);
    description = findViewById(R.id.details_description);
    details = findViewById(R.id.details_details);
  }

  public void setTopTitle(String text) {
    show(title, text);
  }

  public void setTopPrice(String text) {
    show(price, text);
  }

  public void setDate(String text) {
    show(date, text);
  }

  public void setDescription(Spanned text) {
    show(description, text);
  }

  public void setDetails(Spanned text) {
    show(details, text);
  }

  public void setMileage(String number, String unit) {
    // Unlike the list row, an empty number also hides the mileage; for number 12000 and unit u the
    // text is "12000 u".
    show(mileage, TextUtils.isEmpty(number) ? null : number + " " + unit);
  }

  public void setYear(int value) {
    // The year follows its label string and a space; 0 or less gives null and hides the line, and
    // setDoors below works the same way.
    show(year, value > 0 ? getContext().getString(R.string.detail_car_year) + " " + value : null);
  }

  public void setDoors(int value) {
    show(doors, value > 0 ? getContext().getString(R.string.detail_car_doors) + " " + value : null);
  }

  private static void show(TextView view, CharSequence text) {
    view.setText(text);
    view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
  }
}
