package com.pelvolix.android.apps.commons.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment;

/**
 * The screens of the bottom tabs: the search form, the saved searches and the favourites.
 */
public abstract class TabBarAdapter {

  public static final int TAB_SEARCH = 0;
  public static final int TAB_SEARCHES = 1;
  public static final int TAB_FAVORITES = 2;
  public static final int TAB_COUNT = 3;

  private static final String TAG_PREFIX = "tab.";

  protected final FragmentManager fragmentManager;

  public TabBarAdapter(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  public abstract BaseFragment getSearchFragment();

  public abstract BaseFragment getSearchesFragment();

  public abstract BaseFragment getFavoritesFragment();

  protected abstract Class getSearchFragmentClass();

  protected abstract Class getSearchesFragmentClass();

  protected abstract Class getFavoritesFragmentClass();

  public int getCount() {
    return TAB_COUNT;
  }

  /**
   * The tab's screen: the one the fragment manager still holds under the tab's tag, or a new one.
   */
  public BaseFragment getFragment(int position) {
    Fragment kept = fragmentManager.findFragmentByTag(getTag(position));
    if (getFragmentClass(position).isInstance(kept)) {
      return (BaseFragment) kept;
    }
    switch (position) {
      case TAB_SEARCH:
        return getSearchFragment();
      case TAB_SEARCHES:
        return getSearchesFragment();
      case TAB_FAVORITES:
        return getFavoritesFragment();
      default:
        throw new IllegalArgumentException("no tab " + position);
    }
  }

  public String getTag(int position) {
    return TAG_PREFIX + position;
  }

  /**
   * The tab whose screen the fragment is; -1 when it is none of them.
   */
  public int getPosition(Fragment fragment) {
    for (int position = 0; position < TAB_COUNT; position++) {
      if (getFragmentClass(position).isInstance(fragment)) {
        return position;
      }
    }
    return -1;
  }

  private Class getFragmentClass(int position) {
    switch (position) {
      case TAB_SEARCH:
        return getSearchFragmentClass();
      case TAB_SEARCHES:
        return getSearchesFragmentClass();
      case TAB_FAVORITES:
        return getFavoritesFragmentClass();
      default:
        throw new IllegalArgumentException("no tab " + position);
    }
  }
}
