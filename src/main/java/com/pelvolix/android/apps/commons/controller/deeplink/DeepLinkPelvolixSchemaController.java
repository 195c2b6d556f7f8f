package com.pelvolix.android.apps.commons.controller.deeplink;

import android.net.Uri;

import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;

/**
 * Opens a link of the app's own scheme, "pelvolix" followed by the app's name (e.g.
 * pelvolixcars://search?...): a search link opens that search, any other link the home screen.
 * The vertical reads the search from the link.
 */
public abstract class DeepLinkPelvolixSchemaController {

  static final String SCHEME_PREFIX = "pelvolix";
  static final String HOST_SEARCH = "search";

  @SuppressWarnings("rawtypes")
  protected final CommonBaseNavigator navigator;
  protected final CountryController countryController;
  private final String scheme;

  public DeepLinkPelvolixSchemaController(CommonBaseNavigator<?, ?, ?> navigator,
      CountryController countryController, String appName) {
    this.navigator = navigator;
    this.countryController = countryController;
    this.scheme = SCHEME_PREFIX + appName;
  }

  protected abstract void parseDeepLinkFromSearch(Uri data);

  /** Whether the link is of this app's scheme. */
  public boolean isSchemaLink(Uri link) {
    return link != null && scheme.equalsIgnoreCase(link.getScheme());
  }

  /**
   * @return whether the link opened a search; when it did not, home was opened
   */
  public boolean openLink(Uri link) {
    if (HOST_SEARCH.equalsIgnoreCase(link.getHost())) {
      parseDeepLinkFromSearch(link);
      return true;
    }
    navigator.goToHome();
    return false;
  }
}
