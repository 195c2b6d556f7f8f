package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder;
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;

import java.util.List;

/**
 * A search as a card: title, date, its filters as chips, the new-ads badge, the push state and
 * an icon for how it was made; a delete button.
 */
public class SearchCardItemView extends SearchItemView {

  private TextView date;
  private ViewGroup filters;
  private ImageView searchType;
  private View delete;

  public SearchCardItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    date = findViewById(R.id.search_date);
    filters = findViewById(R.id.search_filters);
    searchType = findViewById(R.id.search_type);
    delete = findViewById(R.id.search_delete);
  }

  public void setDate(String text) {
    showText(date, text);
  }

  public void setFilters(List<FilterViewModel> models) {
    filters.removeAllViews();
    FilterModelViewBinder binder = new FilterModelViewBinder(getContext());
    for (FilterViewModel model : models) {
      View chip = binder.getView(filters);
      binder.bind(model, chip, null);
      filters.addView(chip);
    }
    filters.setVisibility(models.isEmpty() ? GONE : VISIBLE);
  }

  public void setSearchType(@DrawableRes int icon) {
    searchType.setImageResource(icon);
  }

  /** Shows the delete button, calling listener on a tap; null hides it. */
  public void setOnDeleteClickListener(OnClickListener listener) {
    delete.setOnClickListener(listener);
    delete.setVisibility(listener != null ? VISIBLE : GONE);
  }
}
