/*
 * Lists saved searches as one switch per search, each reporting its changes to the injected
 * presenter, or shows an empty text instead. presenter.init runs after the views are found in
 * onCreateView, and presenter.destroy runs before the view goes in onDestroyView. This ties the
 * presenter to the life of the view that its callbacks fill.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.model.ViewSearch;
import com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.NotificationSettingsViewer;

import java.util.List;

import javax.inject.Inject;

/**
 * A switch for the notifications of each saved search.
 */
public class NotificationSettingsFragment extends BaseFragment
    implements NotificationSettingsViewer {

  @Inject NotificationSettingsPresenter presenter;

  private LinearLayout searches;
  private TextView empty;
  /**
   * Kept from onCreateView so that showSearches can inflate rows later, whenever the presenter
   * calls it.
   */
  private LayoutInflater inflater;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    this.inflater = inflater;
    View view = inflater.inflate(R.layout.fragment_notification_settings, container, false);
    searches = view.findViewById(R.id.notification_settings_searches);
    empty = view.findViewById(R.id.notification_settings_empty);
    presenter.init(this);
    return view;
  }

  @Override
  public void onDestroyView() {
    presenter.destroy();
    super.onDestroyView();
  }

  @Override
  public void showSearches(List<ViewSearch> list) {
    empty.setVisibility(View.GONE);
    // Every call rebuilds all rows from the given list, so showing the searches twice does not
    // duplicate them.
    searches.removeAllViews();
    for (final ViewSearch search : list) {
      // Passing the parent with false applies the row's layout parameters without attaching it.
      // The row is added explicitly below.
      SwitchCompat row = (SwitchCompat) inflater.inflate(R.layout.item_notification_setting,
          searches, false);
      row.setText(search.getTitle());
      // The initial state is set before the listener is attached, so setting it is not reported to
      // the presenter as a change.
      row.setChecked(search.isActive());
      row.setOnCheckedChangeListener(
          (button, checked) -> presenter.notificationsChanged(search, checked));
      searches.addView(row);
    }
  }

  @Override
  public void showEmpty() {
    // Rows shown earlier are removed, so they do not stay visible above the empty text.
    searches.removeAllViews();
    empty.setVisibility(View.VISIBLE);
  }
}
