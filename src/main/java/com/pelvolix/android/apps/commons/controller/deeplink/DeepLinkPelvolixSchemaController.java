package com.pelvolix.android.apps.commons.controller.deeplink;

import android.net.Uri;

import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;

import java.util.List;

/**
 * Opens a link of the apps' own scheme, pelvolix://&lt;app name&gt;/...: pelvolix://cars/search?...
 * opens that search, any other path the home screen. The vertical reads the search from the link.
 */
public abstract class DeepLinkPelvolixSchemaController {

  public static final String SCHEME = "pelvolix";
  static final String PATH_SEARCH = "search";

  @SuppressWarnings("rawtypes")
  protected final CommonBaseNavigator navigator;
  protected final CountryController countryController;
  private final String appName;

  public DeepLinkPelvolixSchemaController(CommonBaseNavigator<?, ?, ?> navigator,
      CountryController countryController, String appName) {
    this.navigator = navigator;
    this.countryController = countryController;
    this.appName = appName;
  }

  protected abstract void parseDeepLinkFromSearch(Uri data);

  /** Whether the link is of this app in the apps' scheme. */
  public boolean isSchemaLink(Uri link) {
    return link != null && SCHEME.equalsIgnoreCase(link.getScheme())
        && appName.equalsIgnoreCase(link.getHost());
  }

  /**
   * @return whether the link opened a search; when it did not, home was opened
   */
  public boolean openLink(Uri link) {
    List<String> path = link.getPathSegments();
    if (!path.isEmpty() && PATH_SEARCH.equals(path.get(0))) {
      parseDeepLinkFromSearch(link);
      return true;
    }
    navigator.goToHome();
    return false;
  }
}
