/*
 * Makes and binds the rows of the advanced search form: getView picks a layout by filter type, and
 * bind sends the filter to the matching private binder, which reports the user's choice to the
 * FiltersAdapter's listener. List, string-list and range rows all go through bindChoice, which
 * opens a dialog whose first entry is "any" and shifts the picked index down by one, so -1 means
 * "any" and 0 the first real option. Check rows bind a check box directly. Both calls must be
 * given the same type, because bind looks up children by the ids of the layout getView inflated.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.FilterOption;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.DictionaryFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.FilterType;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.ListStringFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter.OnFiltersValueChangeListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Draws the rows of the advanced search form: a choice opens a list to pick from ("any" first),
 * a range has a from and a to, a yes/no option is a check box.
 */
public class FiltersViewBinder {

  private final Context context;
  private final StringHelper stringHelper;

  @Inject
  public FiltersViewBinder(@ForActivityContext Context context, StringHelper stringHelper) {
    this.context = context;
    this.stringHelper = stringHelper;
  }

  public View getView(ViewGroup parent, FilterType type) {
    int layout;
    // RANGE and CHECK have their own layouts; every other type, lists and sort included, uses the
    // list layout.
    switch (type) {
      case RANGE:
        layout = R.layout.view_filter_range;
        break;
      case CHECK:
        layout = R.layout.view_filter_check;
        break;
      default:
        layout = R.layout.view_filter_list;
    }
    return LayoutInflater.from(context).inflate(layout, parent, false);
  }

  public void bind(Filter filter, View view, OnFiltersValueChangeListener listener) {
    switch (filter.getType()) {
      case RANGE:
        bindRange((RangeFilter) filter, view, listener);
        break;
      case CHECK:
        bindCheck((CheckFilter) filter, view, listener);
        break;
      case LIST_STRING:
        bindListString((ListStringFilter) filter, view, listener);
        break;
      // Any type not named above, such as SORT or DICTIONARY, is cast to ListFilter.
      default:
        bindList((ListFilter) filter, view, listener);
    }
  }

  private void bindList(final ListFilter filter, View view,
      final OnFiltersValueChangeListener listener) {
    List<FilterOption> options = filter.getOptions();
    final boolean sort = filter.getType() == FilterType.SORT;
    // One extra slot holds "any" at index 0; for example, three options give four choices, with
    // option i at index i + 1.
    String[] choices = new String[options.size() + 1];
    choices[0] = context.getString(R.string.filter_any);
    for (int i = 0; i < options.size(); i++) {
      FilterOption option = options.get(i);
      // Sort choices show only the name; other lists add the option's count through the
      // filter_option_count string.
      choices[i + 1] = sort ? option.getName()
          : context.getString(R.string.filter_option_count, option.getName(), option.getCount());
    }
    FilterOption selected = filter.getSelectedOption();
    // The row shows the selected option's bare name, without the count the dialog adds, or "any"
    // when nothing is selected.
    bindChoice(view, filter.getLabel(),
        selected != null ? selected.getName() : choices[0], choices, position -> {
          // The filter's type decides which listener call receives the position; default covers
          // the plain list.
          switch (filter.getType()) {
            case SORT:
              listener.onSortFilterChange((SortFilter) filter, position);
              break;
            case DICTIONARY:
              listener.onDictionaryFilterChange((DictionaryFilter) filter, position);
              break;
            default:
              listener.onListFilterChange(filter, position);
          }
        });
  }

  private void bindListString(final ListStringFilter filter, View view,
      final OnFiltersValueChangeListener listener) {
    List<String> options = filter.getOptions();
    String[] choices = new String[options.size() + 1];
    choices[0] = context.getString(R.string.filter_any);
    for (int i = 0; i < options.size(); i++) {
      choices[i + 1] = options.get(i);
    }
    String selected = filter.getSelectedOption();
    bindChoice(view, filter.getLabel(), selected != null ? selected : choices[0], choices,
        position -> listener.onListStringFilterChange(filter, position));
  }

  /** A from above the to (or a to below the from) clears the other bound. */
  private void bindRange(final RangeFilter filter, View view,
      final OnFiltersValueChangeListener listener) {
    ((TextView) view.findViewById(R.id.filter_label)).setText(filter.getLabel());
    final List<Long> values = filter.getValues();
    String[] choices = new String[values.size() + 1];
    choices[0] = context.getString(R.string.filter_any);
    for (int i = 0; i < values.size(); i++) {
      choices[i + 1] = format(filter, values.get(i));
    }
    // Selected positions index into values, with -1 meaning unset; for example, min 2 shows
    // choices[3]. Both are captured at bind time, so the row must be rebound after each change for
    // the comparisons below to use fresh bounds.
    final int min = filter.getMinPositionSelected();
    final int max = filter.getMaxPositionSelected();
    // Picking a from above the current to clears the to: with max 1 and a pick of 3, the call
    // sends (3, -1). Picking "any" (-1) never exceeds max, so the to is kept.
    bindChoice(view.findViewById(R.id.filter_min), context.getString(R.string.filter_from),
        min == -1 ? context.getString(R.string.filter_from) : choices[min + 1], choices,
        position -> listener.onRangeFilterChange(filter, position,
            max != -1 && position > max ? -1 : max));
    // Picking a to below the current from clears the from: with min 4 and a pick of 2, the call
    // sends (-1, 2). "Any" keeps the from, and when min is -1 no pick is below it.
    bindChoice(view.findViewById(R.id.filter_max), context.getString(R.string.filter_to),
        max == -1 ? context.getString(R.string.filter_to) : choices[max + 1], choices,
        position -> listener.onRangeFilterChange(filter,
            position != -1 && position < min ? -1 : min, position));
  }

  private void bindCheck(final CheckFilter filter, View view,
      final OnFiltersValueChangeListener listener) {
    CheckBox box = view.findViewById(R.id.filter_check);
    // The listener is cleared before setChecked so that restoring a recycled box does not report a
    // change.
    box.setOnCheckedChangeListener(null);
    // With an option the text adds its count; without one the bare label is used.
    box.setText(filter.getOption() == null ? filter.getLabel() : context.getString(
        R.string.filter_option_count, filter.getLabel(), filter.getOption().getCount()));
    box.setChecked(filter.isChecked());
    box.setOnCheckedChangeListener(
        (button, checked) -> listener.onOptionFilterChange(filter, checked));
  }

  private interface OnChoice {
    /** position -1 is "any". */
    void onChoice(int position);
  }

  /** A row showing the current value; a tap lists the choices, the first being "any". */
  private void bindChoice(View view, final String title, String value, final String[] choices,
      final OnChoice onChoice) {
    // The label view is optional; when the row has none, the title is only used for the dialog.
    TextView label = view.findViewById(R.id.filter_label);
    if (label != null) {
      label.setText(title);
    }
    ((TextView) view.findViewById(R.id.filter_value)).setText(value);
    // which - 1 turns the dialog index into a position: "any" at 0 becomes -1, and the first
    // option becomes 0.
    view.setOnClickListener(v -> new AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(choices, (dialog, which) -> onChoice.onChoice(which - 1))
        .show());
  }

  private String format(RangeFilter filter, long value) {
    String name = filter.getMinFilterName();
    // The unit comes from the prefix of the filter's min name: a name starting with "price"
    // formats as a price, one starting with "mileage" as mileage, and anything else uses the
    // default unit.
    StringHelper.Unit unit = name.startsWith("price") ? StringHelper.Unit.PRICE
        : name.startsWith("mileage") ? StringHelper.Unit.MILEAGE : StringHelper.Unit.DEFAULT;
    return stringHelper.format(unit, value);
  }
}
