package com.pelvolix.android.apps.cars.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchFormFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchFormFragment_MembersInjector;
import com.pelvolix.android.apps.cars.ui.presenters.CarsLastSearchesFormCardPresenter;
import com.pelvolix.android.apps.cars.ui.presenters.homescreen.HomescreenFormPresenter;
import com.pelvolix.android.apps.cars.ui.widgets.homescreen.CarsLastSearchesFormCardView;
import com.pelvolix.android.apps.cars.ui.widgets.homescreen.CarsLastSearchesFormCardView_MembersInjector;
import com.pelvolix.android.apps.cars.ui.widgets.homescreen.SearchFormCardView;
import com.pelvolix.android.apps.cars.ui.widgets.homescreen.SearchFormCardView_MembersInjector;
import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.FiltersRangeFactory;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton_MembersInjector;

/**
 * Hosts the home search form (CarsSearchFormFragment) and injects it, its form card, its button
 * and its last searches card as UiTabBarComponent does (the kept and generated injectors, the
 * module's "screen.homescreen" origin), from the objects of HomeGraph. It stands for the tab bar
 * activity until that activity's component joins the build.
 */
public class HomeFormTestActivity extends AppCompatActivity implements Injector {

  static HomeGraph graph;
  static CarsQuery query = new CarsQuery();

  final PermissionReporter permissionReporter = new PermissionReporter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout container = new FrameLayout(this);
    container.setId(View.generateViewId());
    setContentView(container);
    getSupportFragmentManager().beginTransaction()
        .add(container.getId(), CarsSearchFormFragment.newInstance(query))
        .commitNow();
  }

  @Override
  public void inject(Object object) {
    if (object instanceof CarsSearchFormFragment) {
      CarsSearchFormFragment_MembersInjector.create(() -> graph.eventTracker, () -> graph.bus)
          .injectMembers((CarsSearchFormFragment) object);
    } else if (object instanceof SearchFormCardView) {
      HomescreenFormPresenter presenter = new HomescreenFormPresenter(graph.preferences,
          graph.adController, graph.countryController, graph.eventTracker, "screen.homescreen",
          new FiltersRangeFactory(), new PermissionAuditor(this, permissionReporter),
          permissionReporter, graph.geocoderController, graph.onBoardStatus, graph.bus,
          graph.device);
      SearchFormCardView_MembersInjector.injectPresenter((SearchFormCardView) object, presenter);
      SearchFormCardView_MembersInjector.injectStringHelper((SearchFormCardView) object,
          graph.stringHelper);
      SearchFormCardView_MembersInjector.injectWhatSuggesterAdapter((SearchFormCardView) object,
          new WhatSuggesterAdapter(this, graph.requestManager, graph.gson));
    } else if (object instanceof LoadingButton) {
      LoadingButton_MembersInjector.injectStringHelper((LoadingButton) object, graph.stringHelper);
      LoadingButton_MembersInjector.injectDigitsFormatter((LoadingButton) object,
          graph.digitsFormatter);
    } else if (object instanceof CarsLastSearchesFormCardView) {
      CarsLastSearchesFormCardView_MembersInjector.injectPresenter(
          (CarsLastSearchesFormCardView) object,
          new CarsLastSearchesFormCardPresenter(this, graph.preferences, graph.adController,
              graph.searchesRepository, graph.eventTracker, graph.device, "screen.homescreen",
              new SearchFormatter()));
    } else {
      throw new IllegalArgumentException("Not injected here: " + object);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    permissionReporter.report(requestCode, PermissionController.areGranted(grantResults));
  }
}
