package com.pelvolix.android.apps.commons.controller;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.FilterOption;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The sites the ads of a country come from, with their number of ads ([{"name", "count"}]): read
 * from the server once per country, then from the cache.
 */
public class SourcesController {

  private final ApiRequestManager apiRequestManager;
  private final SourcesCache sourcesCache;

  @Inject
  public SourcesController(ApiRequestManager apiRequestManager, SourcesCache sourcesCache) {
    this.apiRequestManager = apiRequestManager;
    this.sourcesCache = sourcesCache;
  }

  /**
   * Answers on the main thread: onSuccess with the sources, onFail with the HTTP status the
   * server refused with, onError when it could not be reached or answered nonsense.
   */
  public void getSources(final String country, final ControllerCallback<List<FilterOption>> callback) {
    List<FilterOption> cached = sourcesCache.get(country);
    if (cached != null) {
      callback.onSuccess(cached);
      return;
    }
    apiRequestManager.sources().country(country).get()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          if (!response.isSuccessful()) {
            callback.onFail(response.code());
            return;
          }
          List<FilterOption> sources;
          try {
            sources = parse(response);
          } catch (IOException | RuntimeException e) {
            callback.onError();
            return;
          }
          sourcesCache.put(country, sources);
          callback.onSuccess(sources);
        }, error -> callback.onError());
  }

  private static List<FilterOption> parse(Response<ResponseBody> response) throws IOException {
    List<FilterOption> sources = new ArrayList<>();
    ResponseBody body = response.body();
    if (body == null) {
      return sources;
    }
    for (JsonElement element : JsonParser.parseString(body.string()).getAsJsonArray()) {
      JsonObject source = element.getAsJsonObject();
      sources.add(new FilterOption(source.get("name").getAsString(),
          source.has("count") ? source.get("count").getAsInt() : 0));
    }
    return sources;
  }
}
