package com.pelvolix.android.apps.commons.api.pojos;

import java.util.List;

/**
 * The user's favourites as the server holds them, and the ids removed from them.
 */
public interface FavoritesResponse<A extends Ad> {

  List<A> getAds();

  List<String> getRemoved();
}
