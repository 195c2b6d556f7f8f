package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public class SearchCardItemView extends LinearLayout {

  private TextView title;
  private TextView date;
  private ViewGroup filters;
  private TextView newAds;
  private View push;
  private ImageView searchType;
  private View delete;

  public SearchCardItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    title = findViewById(R.id.search_title);
    date = findViewById(R.id.search_date);
    filters = findViewById(R.id.search_filters);
    newAds = findViewById(R.id.search_new_ads);
    push = findViewById(R.id.search_push);
    searchType = findViewById(R.id.search_type);
    delete = findViewById(R.id.search_delete);
  }

  public void setTitle(String text) {
    title.setText(text);
  }

  public void setDate(String text) {
    date.setText(text);
    date.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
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

  /** An empty text hides the badge. */
  public void setNewAds(String text) {
    newAds.setText(text);
    newAds.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
  }

  public void setPushEnabled(boolean enabled) {
    push.setSelected(enabled);
    push.setVisibility(enabled ? VISIBLE : GONE);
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
