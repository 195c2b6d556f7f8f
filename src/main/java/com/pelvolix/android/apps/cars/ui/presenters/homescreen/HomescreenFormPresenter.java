/*
 * Drives the home-screen search form. It loads default price, mileage and year ranges and a saved
 * search hint into the viewer. When the search text or a filter changes, it asks the ad controller
 * for the number of matching ads and for narrowed ranges. Changes to the search text are
 * debounced: the request runs only after 600 ms without a new change, and it runs on the Android
 * main thread. "Locate me" asks for the location permission with request id 1, finds the device
 * location, and geocodes it into a city or region string for the form.
 */
package com.pelvolix.android.apps.cars.ui.presenters.homescreen;

import android.location.Location;
import android.text.TextUtils;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.cars.ui.viewers.homescreen.HomescreenFormViewer;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.FiltersRangeFactory;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class HomescreenFormPresenter extends EmptyPresenter {

    private final AdController adsController;

    private final Preferences preferences;

    private final CountryController countryController;

    private final EventTracker eventTracker;

    private final FiltersRangeFactory filtersRangeFactory;

    private final String screenOrigin;

    private final PermissionAuditor permissionAuditor;

    private final PermissionReporter permissionReporter;

    private final GeocoderController geocoderController;

    private final OnBoardStatus onBoardStatus;

    private final Bus bus;

    private final Device device;

    /**
     * Assigned only in init. Every method that touches the viewer assumes init has already run.
     */
    private HomescreenFormViewer viewer;

    /**
     * Quiet period in milliseconds that whatChange waits after the last text change before it
     * refreshes the filters.
     */
    private final long DELAY = 600;
    /**
     * Replaced on every text change, because a cancelled java.util.Timer cannot schedule new
     * tasks.
     */
    private Timer timer = new Timer();

    /**
     * Reloads the default ranges and the search hint each time the country controller reports a
     * new country.
     */
    private CountryController.CountryInterceptor countryInterceptor =
            new CountryController.CountryInterceptor() {
                @Override
                public void onCountryChanged(String country) {
                    updateData();
                }
            };

    /**
     * Only request id 1, the id locateMe uses, is handled here; results for other ids are ignored.
     * On success it shows the locating indicator before it starts the device location lookup.
     */
    private Callback<Integer, Integer> permissionCallback = new Callback<Integer, Integer>() {
        @Override
        public void success(Integer requestId) {
            if(requestId.equals(1)){
                viewer.showLocatingUser();
                device.findLocation();
            }
        }
        @Override
        public void fail(Integer requestId) {
            if(requestId.equals(1)){
                viewer.showPermissionsDenied();
            }
        }
    };

    /**
     * Only stores the injected dependencies. No bus, permission or country registration happens
     * until init and start run.
     */
    @Inject
    public HomescreenFormPresenter(Preferences preferences,
                                   AdController adController,
                                   CountryController countryController,
                                   EventTracker eventTracker,
                                   @ScreenOrigin String screenOrigin,
                                   FiltersRangeFactory filtersRangeFactory,
                                   PermissionAuditor permissionAuditor,
                                   PermissionReporter permissionReporter,
                                   GeocoderController geocoderController,
                                   OnBoardStatus onBoardStatus,
                                   Bus bus,
                                   Device device) {

        this.preferences = preferences;
        this.adsController = adController;
        this.countryController = countryController;
        this.eventTracker = eventTracker;
        this.screenOrigin = screenOrigin;
        this.filtersRangeFactory = filtersRangeFactory;
        this.permissionAuditor = permissionAuditor;
        this.permissionReporter = permissionReporter;
        this.geocoderController = geocoderController;
        this.onBoardStatus = onBoardStatus;
        this.bus = bus;
        this.device = device;
    }

    /**
     * The viewer must be stored before updateData runs, because updateData writes straight into
     * it.
     */
    public void init(HomescreenFormViewer viewer) {
        this.viewer = viewer;
        countryController.addCountryInterceptor(countryInterceptor);
        updateData();
    }

    public void searchBoxClick() {
        eventTracker.click(screenOrigin, "click.search_box");
    }

    /**
     * Resets the form from local data only: the tab flag, the three default ranges from the range
     * factory, and the hint stored under the "cities" preference key.
     */
    private void updateData() {
        viewer.updateTabView(true);
        viewer.updatePrices(filtersRangeFactory.getCurrentPrices());
        viewer.updateMileages(filtersRangeFactory.getCurrentMileage());
        viewer.updateYears(filtersRangeFactory.getCurrentYears());
        viewer.setSearchHint(preferences.getString("cities"));
    }

    /**
     * Position 0 gives true; any other position, negative ones included, gives false.
     */
    public void changeTab(int position) {
        viewer.updateTabContainer((position == 0));
    }

    @Override public void start() {
        super.start();
        bus.register(this);
        permissionReporter.registerReportObserver(1, permissionCallback);
        countryController.addCountryInterceptor(countryInterceptor);
    }

    /**
     * Unregisters before super.destroy() so no bus, permission, country or pending text change
     * reaches a torn-down presenter.
     */
    @Override public void destroy() {
        bus.unregister(this);
        permissionReporter.unregisterReportObserver(1, permissionCallback);
        countryController.removeCountryInterceptor(countryInterceptor);
        timer.cancel();
        super.destroy();
    }

    /**
     * The permission result comes back through the observer registered in start. If start has not
     * run, nothing handles the result.
     */
    public void locateMe() {
        permissionAuditor.needGrantPermissions(1, PermissionController.LOCATION);
    }

    /**
     * Hides the locating indicator before it reports the failure, so the spinner is never left
     * running.
     */
    @Subscribe
    public void onNoNetworkOrGPS(Device.NoNetworkOrGPSEvent event) {
        viewer.hideLocatingUser();
        viewer.cannotGetLocation();
    }

    @Subscribe
    public void onLocationChange(PelvolixLocationListener.LocationChangeEvent event) {
        geocodeLocation(event.location);
    }

    /**
     * The geocoded string fills the location field. Both the error callback and the completion
     * action hide the locating indicator; the success callback does not hide it itself.
     */
    private void geocodeLocation(Location location) {

        RxUtils.run(geocoderController.getCityRegionFromLocation(location),
                new Consumer<String>() {
                    @Override
                    public void accept(final String cityRegion) throws Exception {
                        viewer.setLocation(cityRegion);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewer.hideLocatingUser();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        viewer.hideLocatingUser();
                    }
                }
        );
    }

    /**
     * Example: a change at 0 ms schedules a refresh for 600 ms, and a second change at 300 ms
     * cancels it and schedules one for 900 ms. Only one updateFilters call runs. The timer fires
     * on its own background thread.
     */
    public void whatChange(String newWord) {
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Observable
                        .just(true)
                        .observeOn(AndroidSchedulers.mainThread()) // update filters on the main thread
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean ignored) {
                                updateFilters();
                            }
                        });
            }
        }, DELAY);
    }

    /**
     * A value of -1 means "no bound" and leaves that field unset. For example, minPrice -1 and
     * maxPrice 20000 set only priceMax to 20000. The longs are cast to int. Returns null when the
     * device is offline, so callers must check the result.
     */
    public CarsQuery prepareQuery(String what, long minPrice, long maxPrice,
                                   long minMileage, long maxMileage, long minYear, long maxYear) {
        CarsQuery query = new CarsQuery();
        query.setWhat(what);

        if (minPrice != -1) {
            query.setPriceMin((int) minPrice);
        }
        if (maxPrice != -1) {
            query.setPriceMax((int) maxPrice);
        }

        if (minMileage != -1) {
            query.setMileageMin((int) minMileage);
        }
        if (maxMileage != -1) {
            query.setMileageMax((int) maxMileage);
        }

        if (minYear != -1) {
            query.setYearMin((int) minYear);
        }
        if (maxYear != -1) {
            query.setYearMax((int) maxYear);
        }

        if (device.hasInternetConnection()) {
            return query;
        } else {
            return null;
        }
    }

    /**
     * Reads the current text and bounds from the viewer. If the text is empty or the device is
     * offline, it clears the totals and stops the spinner without sending a request.
     */
    private void updateFilters() {
        String query = viewer.getWhat();
        if (!TextUtils.isEmpty(query) && device.hasInternetConnection()) {
            viewer.loadingTotalResults(true);
            // Holds only the bounds that are set. For example, price max 20000 and year min 2015
            // give two entries: price_max=20000 and year_min=2015.
            Map<String, String> filters = new HashMap<>();

            long minPrice = viewer.getPriceMin();
            if (minPrice != -1) {
                filters.put("price_min", String.valueOf(minPrice));
            }
            long maxPrice = viewer.getPriceMax();
            if (maxPrice != -1) {
                filters.put("price_max", String.valueOf(maxPrice));
            }

            long minMileage = viewer.getMileageMin();
            if (minMileage != -1) {
                filters.put("mileage_min", String.valueOf(minMileage));
            }
            long maxMileage = viewer.getMileageMax();
            if (maxMileage != -1) {
                filters.put("mileage_max", String.valueOf(maxMileage));
            }

            long minYear = viewer.getYearMin();
            if (minYear != -1) {
                filters.put("year_min", String.valueOf(minYear));
            }
            long maxYear = viewer.getYearMax();
            if (maxYear != -1) {
                filters.put("year_max", String.valueOf(maxYear));
            }
            // Wraps the search text and the filter map into the request that the ad controller
            // sends.
            RequestMetaData metaData = new RequestMetaData<>(1)
                    .what(query)
                    .filters(filters);
            // Written before the request starts, so it is set whether the request succeeds or
            // fails.
            preferences.set("open_from", "serp");
            adsController.getFilters(metaData,
                    new ControllerCallback<CarsAdsResponse>() {

                        @Override
                        public void onSuccess(CarsAdsResponse response) {
                            // The ranges returned by the server replace the defaults from the
                            // range factory. The spinner is turned off last, after all three
                            // ranges are updated.
                            viewer.updateTotalResults(response.getTotalAds());
                            List<Long> priceRanges = response.getCarsFilters().getCarsRangeFilters().getPrice();
                            viewer.updatePrices(priceRanges);
                            List<Long> mileageRanges = response.getCarsFilters().getCarsRangeFilters().getMileage();
                            viewer.updateMileages(mileageRanges);
                            List<Long> yearRanges = response.getCarsFilters().getCarsRangeFilters().getYear();
                            viewer.updateYears(yearRanges);
                            viewer.loadingTotalResults(false);
                        }

                        @Override
                        public void onError() {
                            // On failure it clears the count so no outdated total stays visible.
                            viewer.cleanTotalResults();
                            viewer.loadingTotalResults(false);
                        }
                    }
            );
        } else {
            viewer.cleanTotalResults();
            viewer.loadingTotalResults(false);
        }
    }

    /**
     * Refreshes at once, with no debounce, unlike text changes that go through whatChange.
     */
    public void filterChange() {
        updateFilters();
    }

    /**
     * The check stops the completed flag from being written again on every later search.
     */
    public void searchPerformed() {
        if (!onBoardStatus.isOnBoardCompleted()) {
            onBoardStatus.setOnBoardCompleted();
        }
    }
}
