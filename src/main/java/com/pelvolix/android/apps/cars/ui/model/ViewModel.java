package com.pelvolix.android.apps.cars.ui.model;

/**
 * A car model as a brand's list of models shows it (see {@link ViewBrand}).
 */
public class ViewModel {
}
