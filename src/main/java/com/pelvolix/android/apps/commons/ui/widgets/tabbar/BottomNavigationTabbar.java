package com.pelvolix.android.apps.commons.ui.widgets.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.ViewInjection;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

/**
 * The bottom bar of the home screen: one item per tab (search, saved searches, favourites), in
 * the order of the tab positions. A tap selects the tab and tells the listener.
 */
public class BottomNavigationTabbar extends BottomNavigationView {

  public interface OnTabSelectedListener {
    void onTabSelected(int position);
  }

  static final String ORIGIN = "screen.tabbar";
  private static final String[] TAB_LABELS = {
      "click.tab_search", "click.tab_searches", "click.tab_favorites"
  };

  @Inject protected EventTracker eventTracker;

  private OnTabSelectedListener listener;

  public BottomNavigationTabbar(Context context) {
    this(context, null);
  }

  public BottomNavigationTabbar(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.bottomNavigationStyle);
  }

  public BottomNavigationTabbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (getMenu().size() == 0) {
      inflateMenu(R.menu.tab_bar);
    }
    // each tab's icon keeps its own colour; the label shows which tab is selected
    setItemIconTintList(null);
    ViewInjection.injector(context).inject(this);
    setOnNavigationItemSelectedListener(item -> {
      int position = getPosition(item.getItemId());
      eventTracker.click(ORIGIN, TAB_LABELS[position]);
      onTabOpened(position);
      if (listener != null) {
        listener.onTabSelected(position);
      }
      return true;
    });
  }

  public void setOnTabSelectedListener(OnTabSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Marks the tab as the selected one without telling the listener (the screen is already shown).
   */
  public void selectTab(int position) {
    getMenu().getItem(position).setChecked(true);
    onTabOpened(position);
  }

  public int getSelectedTab() {
    return getPosition(getSelectedItemId());
  }

  /**
   * A number on the tab; 0 removes it.
   */
  public void showBadge(int position, int count) {
    int itemId = getMenu().getItem(position).getItemId();
    if (count <= 0) {
      removeBadge(itemId);
    } else {
      BadgeDrawable badge = getOrCreateBadge(itemId);
      badge.setNumber(count);
      badge.setVisible(true);
    }
  }

  /**
   * The count on the tab's badge; 0 when it shows none, -1 for a dot without a number.
   */
  public int getBadgeCount(int position) {
    BadgeDrawable badge = getBadge(getMenu().getItem(position).getItemId());
    if (badge == null || !badge.isVisible()) {
      return 0;
    }
    return badge.hasNumber() ? badge.getNumber() : -1;
  }

  /**
   * Called whenever a tab becomes the selected one.
   */
  protected void onTabOpened(int position) {
  }

  private int getPosition(int itemId) {
    Menu menu = getMenu();
    for (int position = 0; position < menu.size(); position++) {
      if (menu.getItem(position).getItemId() == itemId) {
        return position;
      }
    }
    return -1;
  }

}
