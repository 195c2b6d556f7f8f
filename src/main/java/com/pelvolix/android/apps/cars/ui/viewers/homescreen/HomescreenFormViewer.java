package com.pelvolix.android.apps.cars.ui.viewers.homescreen;

import java.util.List;

/**
 * What HomescreenFormPresenter shows on and reads from the home search form. A range value of -1
 * means "any".
 */
public interface HomescreenFormViewer {

  void updateTabView(boolean selectLeft);

  void updateTabContainer(boolean selectLeft);

  void updatePrices(List<Long> prices);

  void updateMileages(List<Long> mileages);

  void updateYears(List<Long> years);

  void setSearchHint(String hint);

  void showLocatingUser();

  void hideLocatingUser();

  void showPermissionsDenied();

  void cannotGetLocation();

  void setLocation(String location);

  String getWhat();

  long getPriceMin();

  long getPriceMax();

  long getMileageMin();

  long getMileageMax();

  long getYearMin();

  long getYearMax();

  void loadingTotalResults(boolean show);

  void updateTotalResults(int total);

  void cleanTotalResults();
}
