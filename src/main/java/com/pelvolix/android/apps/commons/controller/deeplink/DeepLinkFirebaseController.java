package com.pelvolix.android.apps.commons.controller.deeplink;

import android.net.Uri;

import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;

import java.util.List;

/**
 * Opens a dynamic link (already resolved to the link it stands for): a search link opens that
 * search, any other link the home screen. The vertical tells which links are searches and how a
 * search is read from one.
 */
public abstract class DeepLinkFirebaseController {

  @SuppressWarnings("rawtypes")
  protected final CommonBaseNavigator navigator;
  protected final CountryController countryController;
  private Uri link;

  public DeepLinkFirebaseController(CommonBaseNavigator<?, ?, ?> navigator,
      CountryController countryController) {
    this.navigator = navigator;
    this.countryController = countryController;
  }

  protected abstract boolean isSearchLink(List<String> pathSegments);

  /** Opens the search of the link being handled (its parameters: getQueryParameter). */
  protected abstract void parseDeepLinkFromSearch();

  protected abstract void logException(Exception exception);

  /**
   * @return whether the link opened a search; when it did not (or could not be read), home was
   *     opened
   */
  public boolean openLink(Uri link) {
    this.link = link;
    try {
      if (link != null && isSearchLink(link.getPathSegments())) {
        parseDeepLinkFromSearch();
        return true;
      }
    } catch (RuntimeException e) {
      logException(e);
    }
    navigator.goToHome();
    return false;
  }

  protected String getQueryParameter(String name) {
    return link.getQueryParameter(name);
  }
}
