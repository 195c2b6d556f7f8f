/*
 * Part of the stand-in for the maker's search API server (see StandInApiServer): the car ads it
 * holds (cars-ads.json beside this file) and the searches, counts, filter ranges and options it
 * computes from them.
 */
package com.pelvolix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class CarsCatalog {

  static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  static final List<String> LIST_FILTERS = Arrays.asList(
      "make", "model", "car_type", "transmission", "fuel", "region", "city", "city_area");
  static final List<String> RANGE_FILTERS = Arrays.asList("price", "mileage", "year", "doors");
  static final List<String> ORDERS = Arrays.asList(
      "relevance", "date", "price_asc", "price_desc", "mileage_asc", "year_desc");
  /** The "date" filter: published within the last N days. */
  static final int[] DATE_DAYS = {1, 3, 7, 30};
  static final String[] PHOTO_FORMATS = {"low", "medium", "high", "xhigh"};
  static final List<Long> PRICES = Arrays.asList(1000L, 2000L, 3000L, 4000L, 5000L, 7500L,
      10000L, 15000L, 20000L, 30000L, 50000L);
  static final List<Long> MILEAGES = Arrays.asList(10000L, 20000L, 30000L, 50000L, 75000L,
      100000L, 150000L, 200000L);
  static final int YEARS_BACK = 20;

  /** Thrown for a parameter the server cannot read; answered with 400. */
  static final class BadRequestException extends RuntimeException {
    BadRequestException(String message) {
      super(message);
    }
  }

  private final List<JsonObject> ads;
  /** Ads are published relative to this moment, so their dates hold still while the server runs. */
  private final LocalDateTime epoch;

  CarsCatalog(List<JsonObject> ads, LocalDateTime epoch) {
    this.ads = ads;
    this.epoch = epoch;
  }

  static CarsCatalog load(LocalDateTime epoch) {
    try (InputStream in = CarsCatalog.class.getResourceAsStream("cars-ads.json")) {
      if (in == null) {
        throw new IllegalStateException("cars-ads.json is not on the class path");
      }
      JsonObject root = JsonParser.parseReader(
          new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
      List<JsonObject> ads = new ArrayList<>();
      for (JsonElement ad : root.getAsJsonArray("ads")) {
        ads.add(ad.getAsJsonObject());
      }
      return new CarsCatalog(ads, epoch);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The ad with this id, expired or not; null when the server never held it. */
  JsonObject find(String id) {
    for (JsonObject ad : ads) {
      if (ad.get("id").getAsString().equals(id)) {
        return ad;
      }
    }
    return null;
  }

  static boolean isExpired(JsonObject ad) {
    return ad.has("expired") && ad.get("expired").getAsBoolean();
  }

  LocalDateTime publishedAt(JsonObject ad) {
    return epoch.minusHours(ad.get("hours_ago").getAsLong());
  }

  /** Listed (not expired) ads that pass every filter in params, except the filters in skip. */
  List<JsonObject> match(Map<String, String> params, Set<String> skip) {
    List<JsonObject> result = new ArrayList<>();
    for (JsonObject ad : ads) {
      if (!isExpired(ad) && matches(ad, params, skip)) {
        result.add(ad);
      }
    }
    return result;
  }

  private boolean matches(JsonObject ad, Map<String, String> params, Set<String> skip) {
    for (Map.Entry<String, String> param : params.entrySet()) {
      String key = param.getKey();
      String value = param.getValue();
      if (value == null || value.isEmpty()) {
        continue;
      }
      if (key.endsWith("_min") || key.endsWith("_max")) {
        String field = key.substring(0, key.length() - 4);
        if (!RANGE_FILTERS.contains(field) || skip.contains(field)) {
          continue;
        }
        long bound = number(key, value);
        long actual = ad.get(field).getAsLong();
        if (key.endsWith("_min") ? actual < bound : actual > bound) {
          return false;
        }
      } else if (LIST_FILTERS.contains(key) || key.equals("country")) {
        if (!skip.contains(key) && !text(ad, key).equalsIgnoreCase(value)) {
          return false;
        }
      } else if (key.equals("what")) {
        if (!matchesWhat(ad, value)) {
          return false;
        }
      } else if (key.equals("photos")) {
        if (!skip.contains(key) && bool(key, value) && ad.get("photos").getAsInt() == 0) {
          return false;
        }
      } else if (key.equals("decrease_price")) {
        if (!skip.contains(key) && bool(key, value) && !hasDecreasedPrice(ad)) {
          return false;
        }
      } else if (key.equals("mobile_friendly")) {
        // every listed ad has its own ad page here, which is what a mobile-friendly source gives
        bool(key, value);
      } else if (key.equals("date")) {
        if (!skip.contains(key) && publishedAt(ad).isBefore(LocalDateTime.now()
            .minusDays(number(key, value)))) {
          return false;
        }
      }
    }
    return true;
  }

  /** Every word of what must start a word of the ad's title, description or place. */
  private static boolean matchesWhat(JsonObject ad, String what) {
    List<String> words = Arrays.asList((text(ad, "title") + " " + text(ad, "description") + " "
        + text(ad, "make") + " " + text(ad, "model") + " " + text(ad, "region") + " "
        + text(ad, "city") + " " + text(ad, "city_area") + " " + text(ad, "car_type") + " "
        + text(ad, "fuel")).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"));
    for (String part : what.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
      if (!part.isEmpty() && words.stream().noneMatch(word -> word.startsWith(part))) {
        return false;
      }
    }
    return true;
  }

  static boolean hasDecreasedPrice(JsonObject ad) {
    return ad.get("previous_price").getAsLong() > ad.get("price").getAsLong();
  }

  static String text(JsonObject ad, String field) {
    return ad.has(field) ? ad.get(field).getAsString() : "";
  }

  static long number(String key, String value) {
    try {
      return Math.round(Double.parseDouble(value));
    } catch (NumberFormatException e) {
      throw new BadRequestException(key + " must be a number: " + value);
    }
  }

  static boolean bool(String key, String value) {
    if (value.equalsIgnoreCase("true") || value.equals("1")) {
      return true;
    }
    if (value.equalsIgnoreCase("false") || value.equals("0")) {
      return false;
    }
    throw new BadRequestException(key + " must be true or false: " + value);
  }

  /** Sorts in place by the "order" value; relevance puts sponsored ads first, then the newest. */
  void sort(List<JsonObject> list, String order) {
    Comparator<JsonObject> newest =
        Comparator.comparing((JsonObject ad) -> ad.get("hours_ago").getAsLong());
    Comparator<JsonObject> comparator;
    switch (order == null || order.isEmpty() ? "relevance" : order) {
      case "relevance":
        comparator = Comparator.comparing(
            (JsonObject ad) -> !ad.get("is_sponsored").getAsBoolean()).thenComparing(newest);
        break;
      case "date":
        comparator = newest;
        break;
      case "price_asc":
        comparator = Comparator.comparing((JsonObject ad) -> ad.get("price").getAsLong());
        break;
      case "price_desc":
        comparator = Comparator.comparing((JsonObject ad) -> -ad.get("price").getAsLong());
        break;
      case "mileage_asc":
        comparator = Comparator.comparing((JsonObject ad) -> ad.get("mileage").getAsLong());
        break;
      case "year_desc":
        comparator = Comparator.comparing((JsonObject ad) -> -ad.get("year").getAsLong());
        break;
      default:
        throw new BadRequestException("unknown order: " + order);
    }
    list.sort(comparator.thenComparing(ad -> ad.get("id").getAsString()));
  }

  /**
   * The filters of a search: each list and option is counted over the ads that pass every other
   * filter of the search, so that the choices show what picking them would give. The ranges span
   * the country's ads: the home form keeps its selectors at their positions while it takes new
   * values, so the values must not move with the other choices.
   */
  JsonObject filters(Map<String, String> params) {
    JsonObject filters = new JsonObject();

    int total = match(params, Collections.emptySet()).size();
    JsonArray sort = new JsonArray();
    for (String order : ORDERS) {
      sort.add(option(order, total));
    }
    filters.add("sort", sort);

    JsonObject lists = new JsonObject();
    for (String name : LIST_FILTERS) {
      Map<String, Integer> counts = new TreeMap<>();
      for (JsonObject ad : match(params, Collections.singleton(name))) {
        counts.merge(text(ad, name), 1, Integer::sum);
      }
      List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
      entries.sort((a, b) -> b.getValue() - a.getValue());
      JsonArray options = new JsonArray();
      for (Map.Entry<String, Integer> entry : entries) {
        options.add(option(entry.getKey(), entry.getValue()));
      }
      lists.add(name, options);
    }
    JsonArray dates = new JsonArray();
    List<JsonObject> undated = match(params, Collections.singleton("date"));
    for (int days : DATE_DAYS) {
      int count = 0;
      for (JsonObject ad : undated) {
        if (!publishedAt(ad).isBefore(LocalDateTime.now().minusDays(days))) {
          count++;
        }
      }
      dates.add(option(String.valueOf(days), count));
    }
    lists.add("date", dates);
    filters.add("list", lists);

    JsonObject ranges = new JsonObject();
    List<JsonObject> countryAds =
        match(Collections.singletonMap("country", params.get("country")), Collections.emptySet());
    for (String name : RANGE_FILTERS) {
      long min = Long.MAX_VALUE;
      long max = Long.MIN_VALUE;
      for (JsonObject ad : countryAds) {
        min = Math.min(min, ad.get(name).getAsLong());
        max = Math.max(max, ad.get(name).getAsLong());
      }
      JsonArray steps = new JsonArray();
      if (min <= max) {
        for (long step : steps(name, min, max)) {
          steps.add(step);
        }
      }
      ranges.add(name, steps);
    }
    filters.add("range", ranges);

    JsonObject options = new JsonObject();
    int decreased = 0;
    for (JsonObject ad : match(params, Collections.singleton("decrease_price"))) {
      decreased += hasDecreasedPrice(ad) ? 1 : 0;
    }
    options.add("decrease_price", option("decrease_price", decreased));
    int withPhotos = 0;
    for (JsonObject ad : match(params, Collections.singleton("photos"))) {
      withPhotos += ad.get("photos").getAsInt() > 0 ? 1 : 0;
    }
    options.add("photos", option("photos", withPhotos));
    filters.add("option", options);
    return filters;
  }

  /**
   * The values a range selector offers: for prices, mileages and the last YEARS_BACK years the
   * lists the app's form starts with (FiltersRangeFactory), so that a choice made there keeps its
   * value when these arrive; every door count between min and max.
   */
  static List<Long> steps(String name, long min, long max) {
    if (name.equals("price")) {
      return PRICES;
    }
    if (name.equals("mileage")) {
      return MILEAGES;
    }
    long high = name.equals("year") ? Year.now().getValue() : Math.max(max, min + 1);
    long low = name.equals("year") ? high - YEARS_BACK : min;
    List<Long> values = new ArrayList<>();
    for (long value = low; value <= high; value++) {
      values.add(value);
    }
    return values;
  }

  private static JsonObject option(String name, int count) {
    JsonObject option = new JsonObject();
    option.addProperty("name", name);
    option.addProperty("count", count);
    return option;
  }

  /**
   * Ads like the given one among those passing params: the same model first, then the same make,
   * then the same car type, then the closest price. Ads sharing none of these are left out.
   */
  List<JsonObject> related(JsonObject ad, Map<String, String> params) {
    List<JsonObject> result = new ArrayList<>();
    for (JsonObject other : match(params, Collections.emptySet())) {
      if (!other.get("id").equals(ad.get("id")) && likeness(ad, other) > 0) {
        result.add(other);
      }
    }
    long price = ad.get("price").getAsLong();
    result.sort(Comparator.comparing((JsonObject other) -> -likeness(ad, other))
        .thenComparing(other -> Math.abs(other.get("price").getAsLong() - price))
        .thenComparing(other -> other.get("id").getAsString()));
    return result;
  }

  private static int likeness(JsonObject ad, JsonObject other) {
    boolean sameMake = text(ad, "make").equals(text(other, "make"));
    return (sameMake && text(ad, "model").equals(text(other, "model")) ? 4 : 0)
        + (sameMake ? 2 : 0)
        + (text(ad, "car_type").equals(text(other, "car_type")) ? 1 : 0);
  }

  /**
   * Names starting with prefix (or with a word starting with it) among the makes, "make model"
   * pairs, models, cities and regions of the listed ads, most listed first.
   */
  List<String> suggest(String prefix, String country, int limit) {
    Map<String, Integer> counts = new LinkedHashMap<>();
    String lower = prefix == null ? "" : prefix.trim().toLowerCase(Locale.ROOT);
    Map<String, String> params = new LinkedHashMap<>();
    params.put("country", country);
    for (JsonObject ad : match(params, Collections.emptySet())) {
      String[] names = {text(ad, "make"), text(ad, "make") + " " + text(ad, "model"),
          text(ad, "model"), text(ad, "city"), text(ad, "region")};
      for (String name : names) {
        if (startsWithWord(name.toLowerCase(Locale.ROOT), lower)) {
          counts.merge(name, 1, Integer::sum);
        }
      }
    }
    List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
    entries.sort((a, b) -> b.getValue() - a.getValue());
    List<String> names = new ArrayList<>();
    for (Map.Entry<String, Integer> entry : entries) {
      if (names.size() < limit) {
        names.add(entry.getKey());
      }
    }
    return names;
  }

  private static boolean startsWithWord(String name, String prefix) {
    if (prefix.isEmpty()) {
      return false;
    }
    if (name.startsWith(prefix)) {
      return true;
    }
    for (String word : name.split("[\\s-]+")) {
      if (word.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  /** Counts of the listed ads by one field (e.g. source, city), most listed first. */
  Map<String, Integer> countBy(String field, String country) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("country", country);
    Map<String, Integer> counts = new LinkedHashMap<>();
    List<JsonObject> listed = match(params, Collections.emptySet());
    listed.sort(Comparator.comparing(ad -> text(ad, field)));
    for (JsonObject ad : listed) {
      counts.merge(text(ad, field), 1, Integer::sum);
    }
    List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
    entries.sort((a, b) -> b.getValue() - a.getValue());
    Map<String, Integer> sorted = new LinkedHashMap<>();
    for (Map.Entry<String, Integer> entry : entries) {
      sorted.put(entry.getKey(), entry.getValue());
    }
    return sorted;
  }

  /**
   * The ad as the API serves it: the stored fields plus its date, its pages and photos on this
   * server (base), and the flags derived from them.
   */
  JsonObject render(JsonObject stored, String base) {
    JsonObject ad = stored.deepCopy();
    String id = ad.get("id").getAsString();
    int photos = ad.remove("photos").getAsInt();
    long hoursAgo = ad.remove("hours_ago").getAsLong();
    ad.remove("expired");
    ad.addProperty("date", publishedAt(stored).format(DATE_FORMAT));
    String page = base + "cars/ads/" + id + "/page";
    ad.addProperty("url", page);
    ad.addProperty("has_ad_page", true);
    ad.addProperty("is_expired", isExpired(stored));
    ad.addProperty("is_new", hoursAgo < 24);
    ad.addProperty("num_of_photos", photos);
    ad.addProperty("has_photos", photos > 0);
    JsonArray multiPhotos = new JsonArray();
    for (int n = 1; n <= photos; n++) {
      JsonObject formats = new JsonObject();
      for (String format : PHOTO_FORMATS) {
        JsonObject photo = new JsonObject();
        photo.addProperty("url", base + "photos/" + id + "/" + n + "/" + format + ".png");
        formats.add(format, photo);
      }
      multiPhotos.add(formats);
    }
    if (photos > 0) {
      ad.add("photo_formats", multiPhotos.get(0).deepCopy());
    }
    ad.add("multi_photos", multiPhotos);
    JsonObject share = new JsonObject();
    for (String channel : new String[] {"twitter", "google_plus", "google_plus_call_to_action",
        "mail", "favorites", "ad_page"}) {
      share.addProperty(channel, page + "?share=" + channel);
    }
    ad.add("share_urls", share);
    return ad;
  }
}
