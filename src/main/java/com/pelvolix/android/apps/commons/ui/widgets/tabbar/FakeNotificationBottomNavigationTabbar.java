package com.pelvolix.android.apps.commons.ui.widgets.tabbar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.badge.BadgeDrawable;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;

import javax.inject.Inject;

/**
 * A bottom bar that draws the user to the saved searches: that tab shows a dot until the user has
 * opened it once, on this device.
 */
public class FakeNotificationBottomNavigationTabbar extends BottomNavigationTabbar {

  static final String KEY_SEARCHES_SEEN = "tabbar_searches_seen";

  @Inject protected Preferences preferences;

  public FakeNotificationBottomNavigationTabbar(Context context) {
    super(context);
    showFakeNotification();
  }

  public FakeNotificationBottomNavigationTabbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    showFakeNotification();
  }

  public FakeNotificationBottomNavigationTabbar(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    showFakeNotification();
  }

  /**
   * Without new ads the saved searches keep their dot until seen.
   */
  @Override
  public void showBadge(int position, int count) {
    super.showBadge(position, count);
    if (position == TabBarAdapter.TAB_SEARCHES && count <= 0) {
      showFakeNotification();
    }
  }

  @Override
  protected void onTabOpened(int position) {
    super.onTabOpened(position);
    if (position == TabBarAdapter.TAB_SEARCHES) {
      preferences.set(KEY_SEARCHES_SEEN, Boolean.TRUE.toString());
      removeBadge(getMenu().getItem(position).getItemId());
    }
  }

  private void showFakeNotification() {
    if (!Boolean.parseBoolean(preferences.getString(KEY_SEARCHES_SEEN))
        && getBadgeCount(TabBarAdapter.TAB_SEARCHES) == 0) {
      BadgeDrawable dot = getOrCreateBadge(getMenu().getItem(TabBarAdapter.TAB_SEARCHES)
          .getItemId());
      dot.clearNumber();
      dot.setVisible(true);
    }
  }
}
