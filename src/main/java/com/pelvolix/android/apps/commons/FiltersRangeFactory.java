package com.pelvolix.android.apps.commons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * The price, mileage and year choices the search form offers until the server has answered with
 * the ranges of a search.
 */
public class FiltersRangeFactory {

  private static final List<Long> PRICES = Arrays.asList(1000L, 2000L, 3000L, 4000L, 5000L, 7500L,
      10000L, 15000L, 20000L, 30000L, 50000L);
  private static final List<Long> MILEAGES = Arrays.asList(10000L, 20000L, 30000L, 50000L, 75000L,
      100000L, 150000L, 200000L);
  private static final int YEARS_BACK = 20;

  @Inject
  public FiltersRangeFactory() {
  }

  public List<Long> getCurrentPrices() {
    return new ArrayList<>(PRICES);
  }

  public List<Long> getCurrentMileage() {
    return new ArrayList<>(MILEAGES);
  }

  /**
   * The last YEARS_BACK years up to the current one, oldest first.
   */
  public List<Long> getCurrentYears() {
    int current = Calendar.getInstance().get(Calendar.YEAR);
    List<Long> years = new ArrayList<>();
    for (int year = current - YEARS_BACK; year <= current; year++) {
      years.add((long) year);
    }
    return years;
  }
}
