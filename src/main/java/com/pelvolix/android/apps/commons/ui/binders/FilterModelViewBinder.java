package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;

/**
 * Draws a filter as a chip, with a button to take it out when it can be.
 */
public class FilterModelViewBinder {

  public interface OnFilterRemoveListener {
    void onFilterRemoved(FilterViewModel filter);
  }

  private final Context context;

  public FilterModelViewBinder(Context context) {
    this.context = context;
  }

  public View getView(ViewGroup parent) {
    return LayoutInflater.from(context).inflate(R.layout.view_filter_chip, parent, false);
  }

  /** A null listener gives a chip that cannot be taken out. */
  public void bind(final FilterViewModel filter, View chip,
      final OnFilterRemoveListener listener) {
    ((TextView) chip.findViewById(R.id.filter_text)).setText(filter.getText());
    View remove = chip.findViewById(R.id.filter_remove);
    remove.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    remove.setOnClickListener(listener == null ? null : v -> listener.onFilterRemoved(filter));
  }
}
