/*
 * Connects a SearchFormCardView to the child views of its inflated layout and later disconnects
 * it. The constructor looks each view up by resource id inside source, checks its type where a
 * class is given, and assigns it to the matching field of target. unbind sets every one of those
 * fields back to null and drops target, after which a second unbind throws. The view's fields must
 * therefore be non-private, and they are usable only between construction and unbind.
 */
package com.pelvolix.android.apps.cars.ui.widgets.homescreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.PelvolixSelectorView;

/**
 * T lets a subclass of SearchFormCardView be bound with the same lookups; target is kept only so
 * that unbind can clear it.
 */
public class SearchFormCardView_ViewBinding<T extends SearchFormCardView> implements Unbinder {
  protected T target;

  public SearchFormCardView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when no view with that id exists under source,
    // naming the quoted field in its message. The AsType form also fails when the view found is
    // not of the given class, so a layout edit that drops or retypes any of these ids breaks
    // binding at construction rather than later.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", ViewGroup.class);
    // Fields bound without a class keep the plain View type, so any view type at that id is
    // accepted.
    target.dummy = Utils.findRequiredView(source, R.id.dummy_for_animation, "field 'dummy'");
    target.iconLeft = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconLeft'", ImageView.class);
    target.iconRight = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'iconRight'", ImageView.class);
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'iconLocation'", ImageView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", AutoCompleteTextView.class);
    target.searchError = Utils.findRequiredViewAsType(source, R.id.search_error, "field 'searchError'", TextView.class);
    target.searchBottomView = Utils.findRequiredViewAsType(source, R.id.second_search_view, "field 'searchBottomView'", AutoCompleteTextView.class);
    target.cardBackground = Utils.findRequiredViewAsType(source, R.id.card_background, "field 'cardBackground'", ViewGroup.class);
    target.iconBottomLeft = Utils.findRequiredViewAsType(source, R.id.second_search_icon, "field 'iconBottomLeft'", ImageView.class);
    target.formLayout = Utils.findRequiredViewAsType(source, R.id.form_layout, "field 'formLayout'", ViewGroup.class);
    target.tabsContainer = Utils.findRequiredView(source, R.id.tabs_container, "field 'tabsContainer'");
    target.twoTabsView = Utils.findRequiredViewAsType(source, R.id.tabs_buttons, "field 'twoTabsView'", TwoTabsView.class);
    target.help = Utils.findRequiredView(source, R.id.help_text_view, "field 'help'");
    target.searchViewTitle = Utils.findRequiredView(source, R.id.search_view_title, "field 'searchViewTitle'");
    target.secondSearchLayout = Utils.findRequiredView(source, R.id.second_search_layout, "field 'secondSearchLayout'");
    target.mileageContainer = Utils.findRequiredView(source, R.id.mileage_container, "field 'mileageContainer'");
    target.yearContainer = Utils.findRequiredView(source, R.id.year_container, "field 'yearContainer'");
    target.priceToTextView = Utils.findRequiredView(source, R.id.price_min_to_textview, "field 'priceToTextView'");
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", LoadingButton.class);
    target.priceMinSelector = Utils.findRequiredViewAsType(source, R.id.price_min_selector, "field 'priceMinSelector'", PelvolixSelectorView.class);
    target.priceMaxSelector = Utils.findRequiredViewAsType(source, R.id.price_max_selector, "field 'priceMaxSelector'", PelvolixSelectorView.class);
    target.mileageMinSelector = Utils.findRequiredViewAsType(source, R.id.mileage_min_selector, "field 'mileageMinSelector'", PelvolixSelectorView.class);
    target.mileageMaxSelector = Utils.findRequiredViewAsType(source, R.id.mileage_max_selector, "field 'mileageMaxSelector'", PelvolixSelectorView.class);
    target.yearsMinSelector = Utils.findRequiredViewAsType(source, R.id.year_min_selector, "field 'yearsMinSelector'", PelvolixSelectorView.class);
    target.yearsMaxSelector = Utils.findRequiredViewAsType(source, R.id.year_max_selector, "field 'yearsMaxSelector'", PelvolixSelectorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: this.target is nulled last, so the check fails on every
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields lets the child views be released even while the card view object itself
    // is still referenced.
    target.searchLayout = null;
    target.dummy = null;
    target.iconLeft = null;
    target.iconRight = null;
    target.iconLocation = null;
    target.searchView = null;
    target.searchError = null;
    target.searchBottomView = null;
    target.cardBackground = null;
    target.iconBottomLeft = null;
    target.formLayout = null;
    target.tabsContainer = null;
    target.twoTabsView = null;
    target.help = null;
    target.searchViewTitle = null;
    target.secondSearchLayout = null;
    target.mileageContainer = null;
    target.yearContainer = null;
    target.priceToTextView = null;
    target.searchButton = null;
    target.priceMinSelector = null;
    target.priceMaxSelector = null;
    target.mileageMinSelector = null;
    target.mileageMaxSelector = null;
    target.yearsMinSelector = null;
    target.yearsMaxSelector = null;

    this.target = null;
  }
}
