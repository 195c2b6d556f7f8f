package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * A stored search: the query it runs and the metadata it was saved with.
 */
public class Search<Q> {

  @SerializedName("query")
  private Q query;
  @SerializedName("search_metadata")
  private SearchMetadata searchMetadata;

  public Search(Q query, SearchMetadata searchMetadata) {
    this.query = query;
    this.searchMetadata = searchMetadata;
  }

  public Q getQuery() {
    return query;
  }

  public SearchMetadata getSearchMetadata() {
    return searchMetadata;
  }

  /**
   * The name it was saved under, or null when it has none.
   */
  public String getName() {
    return searchMetadata != null ? searchMetadata.getName() : null;
  }
}
