/*
 * Stand-in for the maker's search API server (the HTTP/JSON API behind the app's Retrofit
 * services in commons.api.services), which cannot be had. It holds the car ads of cars-ads.json
 * and computes every answer from the request and those ads: searches with filters, order and
 * paging, counts, filter ranges and options, related ads, single ads, reports, suggestions,
 * sources, and per-user favourites, saved searches (with their new-ads counts) and push tokens
 * kept in memory. Tracking, feedback and other push calls are fire-and-forget: 200 {}.
 *
 * Run on its own (it listens on the loopback address):
 *   java -cp target/classes:<gson jar> com.pelvolix.standin.StandInApiServer [port]
 * Tests start it in-process with StandInApiServer.start(0) (a free port) and read baseUrl().
 */
package com.pelvolix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StandInApiServer {

  private static final int DEFAULT_PORT = 8089;
  private static final int DEFAULT_PER_PAGE = 20;
  private static final int MAX_PER_PAGE = 50;
  private static final int RELATED_PER_PAGE = 10;
  /** Parameters the app adds to every call (ApiCommonDataController); they filter nothing. */
  private static final Set<String> COMMON_PARAMS = new LinkedHashSet<>(java.util.Arrays.asList(
      "user_id", "app_id", "app_version", "api_version", "platform", "language"));
  /** Parts of a saved search's query that are not filters. */
  private static final Set<String> NOT_FILTERS = new LinkedHashSet<>(java.util.Arrays.asList(
      "page", "query_id", "impression_id", "new_ads_count", "push_enabled",
      "push_notification_id"));

  private static final Pattern AD_PATH =
      Pattern.compile("cars/ads/([^/]+)(/related|/report|/request_info|/page)?");
  private static final Pattern PHOTO_PATH =
      Pattern.compile("photos/([^/]+)/(\\d+)/(low|medium|high|xhigh)\\.png");

  private final HttpServer server;
  private final ExecutorService executor;
  private final CarsCatalog catalog;
  private final AtomicInteger impressions = new AtomicInteger();
  private final Map<String, User> users = new HashMap<>();
  private final Map<String, Integer> reports = new HashMap<>();

  /** What the server keeps for one user (the user_id parameter). */
  private static final class User {
    final Map<String, JsonObject> favorites = new LinkedHashMap<>();
    final Set<String> removedFavorites = new LinkedHashSet<>();
    final Map<Integer, JsonObject> searches = new LinkedHashMap<>();
    /** When each saved search was last run (a search call carrying its search_id). */
    final Map<Integer, LocalDateTime> lastRun = new HashMap<>();
    final Set<String> pushTokens = new LinkedHashSet<>();
  }

  /** An answer: status, content type and body. */
  private static final class Answer {
    final int status;
    final String type;
    final byte[] body;

    Answer(int status, String type, byte[] body) {
      this.status = status;
      this.type = type;
      this.body = body;
    }

    static Answer json(int status, JsonElement body) {
      return new Answer(status, "application/json; charset=utf-8",
          body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Answer error(int status, String message) {
      JsonObject body = new JsonObject();
      body.addProperty("error", message);
      return json(status, body);
    }
  }

  private StandInApiServer(InetSocketAddress address) throws IOException {
    catalog = CarsCatalog.load(LocalDateTime.now());
    server = HttpServer.create(address, 0);
    executor = Executors.newFixedThreadPool(4, runnable -> {
      Thread thread = new Thread(runnable, "stand-in-api");
      thread.setDaemon(true);
      return thread;
    });
    server.setExecutor(executor);
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts the server on the loopback address; port 0 picks a free port. */
  public static StandInApiServer start(int port) throws IOException {
    return new StandInApiServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
  }

  public static void main(String[] args) throws IOException {
    StandInApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    System.out.println("Stand-in API server listening on " + server.baseUrl());
  }

  /** The address the app's base URL setting should hold, ending in "/". */
  public String baseUrl() {
    return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
        + server.getAddress().getPort() + "/";
  }

  /** Stops listening; calling it again does nothing. */
  public synchronized void stop() {
    if (!executor.isShutdown()) {
      server.stop(0);
      executor.shutdownNow();
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    Answer answer;
    try {
      String method = exchange.getRequestMethod();
      String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
      Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
      byte[] bytes = exchange.getRequestBody().readAllBytes();
      String body = new String(bytes, StandardCharsets.UTF_8);
      String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
      if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
        params.putAll(parseQuery(body));
      }
      String host = exchange.getRequestHeaders().getFirst("Host");
      String base = host == null ? baseUrl() : "http://" + host + "/";
      synchronized (this) {
        answer = route(method, path, params, body, base);
      }
    } catch (CarsCatalog.BadRequestException | IllegalStateException
        | com.google.gson.JsonParseException | UnsupportedOperationException e) {
      answer = Answer.error(400, String.valueOf(e.getMessage()));
    } catch (RuntimeException e) {
      answer = Answer.error(500, e.toString());
    }
    exchange.getResponseHeaders().set("Content-Type", answer.type);
    exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(answer.body);
    }
  }

  private Answer route(String method, String path, Map<String, String> params, String body,
      String base) {
    User user = users.computeIfAbsent(
        params.getOrDefault("user_id", "anonymous"), key -> new User());
    Matcher ad = AD_PATH.matcher(path);
    Matcher photo = PHOTO_PATH.matcher(path);
    if (path.equals("cars/ads")) {
      return only("GET", method, () -> search(params, user, base));
    } else if (path.equals("cars/filters")) {
      return only("GET", method, () -> filters(params));
    } else if (ad.matches()) {
      String id = ad.group(1);
      String action = ad.group(2) == null ? "" : ad.group(2);
      JsonObject stored = catalog.find(id);
      if (stored == null || CarsCatalog.isExpired(stored)) {
        return Answer.error(404, "no ad " + id);
      }
      switch (action) {
        case "/related":
          return only("GET", method, () -> related(stored, params, base));
        case "/report":
          return only("POST", method, () -> report(id, params));
        case "/request_info":
          return only("POST", method, () -> requestInfo(stored, params, body));
        case "/page":
          return only("GET", method, () -> page(catalog.render(stored, base)));
        default:
          return only("GET", method, () -> {
            JsonObject answer = new JsonObject();
            answer.add("ad", catalog.render(stored, base));
            return Answer.json(200, answer);
          });
      }
    } else if (photo.matches()) {
      return only("GET", method, () -> photo(photo.group(1), Integer.parseInt(photo.group(2)),
          photo.group(3)));
    } else if (path.startsWith("redirect/")) {
      return only("GET", method, () -> redirect(path.substring("redirect/".length()), base));
    } else if (path.equals("suggest")) {
      return only("GET", method, () -> suggest(params));
    } else if (path.equals("sources")) {
      return only("GET", method, () -> counts("source", params.get("country")));
    } else if (path.equals("configuration")) {
      return only("GET", method, this::configuration);
    } else if (path.equals("favorites")) {
      return only("GET", method, () -> favorites(user, base));
    } else if (path.equals("favorites/sync")) {
      return only("POST", method, () -> syncFavorites(user, body, base));
    } else if (path.equals("searches")) {
      return only("GET", method, () -> searches(user));
    } else if (path.equals("searches/sync")) {
      return only("POST", method, () -> syncSearches(user, body));
    } else if (path.startsWith("searches/")) {
      int searchId = (int) CarsCatalog.number("search id", path.substring("searches/".length()));
      return method.equals("DELETE") ? deleteSearch(user, searchId)
          : only("GET", method, () -> search(user, searchId));
    } else if (path.equals("push/register") || path.equals("push/unregister")) {
      return only("POST", method, () -> push(user, path.endsWith("/register"), params));
    } else if (path.startsWith("tracking/") || path.startsWith("push/")
        || path.startsWith("feedback")) {
      // fire-and-forget calls: nothing to compute, the app reads no answer
      return Answer.json(200, new JsonObject());
    }
    return Answer.error(404, "no such path: " + path);
  }

  private interface Action {
    Answer run();
  }

  private static Answer only(String expected, String method, Action action) {
    return expected.equals(method) ? action.run() : Answer.error(405, method + " not allowed");
  }

  // ---------------------------------------------------------------------------------------------
  // searches and ads

  private Answer search(Map<String, String> params, User user, String base) {
    int page = intParam(params, "page", 1);
    int perPage = Math.min(intParam(params, "per_page", DEFAULT_PER_PAGE), MAX_PER_PAGE);
    if (page < 1 || perPage < 1) {
      throw new CarsCatalog.BadRequestException("page and per_page start at 1");
    }
    List<JsonObject> found = catalog.match(params, Collections.emptySet());
    catalog.sort(found, params.get("order"));
    int searchId = intParam(params, "search_id", 0);
    if (searchId > 0 && !"true".equals(params.get("prefetch"))) {
      user.lastRun.put(searchId, LocalDateTime.now());
    }
    JsonObject answer = adsAnswer(found, page, perPage, params, base);
    answer.add("filters", catalog.filters(params));
    return Answer.json(200, answer);
  }

  private Answer filters(Map<String, String> params) {
    JsonObject answer = new JsonObject();
    answer.add("ads", new JsonArray());
    answer.addProperty("total_ads", catalog.match(params, Collections.emptySet()).size());
    answer.add("query", query(params, null));
    answer.add("filters", catalog.filters(params));
    return Answer.json(200, answer);
  }

  private Answer related(JsonObject stored, Map<String, String> params, String base) {
    int perPage = Math.min(intParam(params, "per_page", RELATED_PER_PAGE), MAX_PER_PAGE);
    return Answer.json(200, adsAnswer(catalog.related(stored, params), 1, perPage, params, base));
  }

  private JsonObject adsAnswer(List<JsonObject> found, int page, int perPage,
      Map<String, String> params, String base) {
    JsonArray ads = new JsonArray();
    for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
      ads.add(catalog.render(found.get(i), base));
    }
    String impressionId = "imp-" + impressions.incrementAndGet();
    JsonObject answer = new JsonObject();
    answer.add("ads", ads);
    answer.addProperty("total_ads", found.size());
    JsonObject query = query(params, impressionId);
    answer.addProperty("web_url", base + "cars/ads?" + queryString(query));
    answer.addProperty("impression_id", impressionId);
    answer.add("query", query);
    return answer;
  }

  /** The search as understood, in the app's CarsQuery form. */
  private static JsonObject query(Map<String, String> params, String impressionId) {
    JsonObject query = new JsonObject();
    query.addProperty("what", params.getOrDefault("what", ""));
    if (params.containsKey("country")) {
      query.addProperty("country", params.get("country"));
    }
    query.addProperty("page", intParam(params, "page", 1));
    query.addProperty("query_id", intParam(params, "search_id", 0));
    if (impressionId != null) {
      query.addProperty("impression_id", impressionId);
    }
    for (Map.Entry<String, String> param : params.entrySet()) {
      String key = param.getKey();
      String value = param.getValue();
      if (value == null || value.isEmpty()) {
        continue;
      }
      if (key.endsWith("_min") || key.endsWith("_max")) {
        query.addProperty(key, CarsCatalog.number(key, value));
      } else if (key.equals("photos") || key.equals("decrease_price")
          || key.equals("mobile_friendly")) {
        query.addProperty(key, CarsCatalog.bool(key, value));
      } else if (CarsCatalog.LIST_FILTERS.contains(key) || key.equals("order")
          || key.equals("date")) {
        query.addProperty(key, value);
      }
    }
    return query;
  }

  private static String queryString(JsonObject query) {
    StringBuilder result = new StringBuilder();
    for (Map.Entry<String, JsonElement> entry : query.entrySet()) {
      if (entry.getKey().equals("impression_id") || entry.getKey().equals("query_id")) {
        continue;
      }
      result.append(result.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
          .append(URLEncoder.encode(entry.getValue().getAsString(), StandardCharsets.UTF_8));
    }
    return result.toString();
  }

  private Answer report(String id, Map<String, String> params) {
    int reason = intParam(params, "reason", -1);
    if (reason < 0) {
      throw new CarsCatalog.BadRequestException("a report needs its reason");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("id", id);
    answer.addProperty("reason", reason);
    answer.addProperty("reports", reports.merge(id, 1, Integer::sum));
    return Answer.json(200, answer);
  }

  private Answer requestInfo(JsonObject stored, Map<String, String> params, String body) {
    Map<String, String> form = new HashMap<>(params);
    if (body.trim().startsWith("{")) {
      for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body)
          .getAsJsonObject().entrySet()) {
        form.put(field.getKey(), field.getValue().getAsString());
      }
    }
    if (!stored.get("has_form").getAsBoolean()) {
      return Answer.error(409, "this ad takes no contact form");
    }
    String email = form.get("email");
    if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
      throw new CarsCatalog.BadRequestException("a valid email is needed");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("id", stored.get("id").getAsString());
    answer.addProperty("sent", true);
    return Answer.json(200, answer);
  }

  private Answer redirect(String id, String base) {
    JsonObject stored = catalog.find(id);
    if (stored == null || CarsCatalog.isExpired(stored)) {
      return Answer.error(404, "no ad " + id);
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("id", id);
    answer.addProperty("url", catalog.render(stored, base).get("url").getAsString());
    return Answer.json(200, answer);
  }

  private Answer page(JsonObject ad) {
    StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
        .append("<title>").append(escape(ad.get("title").getAsString())).append("</title></head>")
        .append("<body><h1>").append(escape(ad.get("title").getAsString())).append("</h1>")
        .append("<p>").append(ad.get("price").getAsLong()).append(" &middot; ")
        .append(ad.get("mileage").getAsLong()).append(" km &middot; ")
        .append(ad.get("year").getAsInt()).append("</p><p>")
        .append(escape(ad.get("description").getAsString())).append("</p>");
    for (JsonElement photo : ad.getAsJsonArray("multi_photos")) {
      html.append("<img src=\"").append(photo.getAsJsonObject().getAsJsonObject("medium")
          .get("url").getAsString()).append("\">");
    }
    html.append("</body></html>");
    return new Answer(200, "text/html; charset=utf-8",
        html.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  /** A plain image in a colour of the ad's own, sized by format. */
  private Answer photo(String id, int number, String format) {
    JsonObject stored = catalog.find(id);
    if (stored == null || number < 1 || number > stored.get("photos").getAsInt()) {
      return Answer.error(404, "no photo " + number + " of " + id);
    }
    int width = 80 << java.util.Arrays.asList(CarsCatalog.PHOTO_FORMATS).indexOf(format);
    BufferedImage image = new BufferedImage(width, width * 3 / 4, BufferedImage.TYPE_INT_RGB);
    Color color = Color.getHSBColor(((id.hashCode() + number * 37) & 0xff) / 255f, 0.35f, 0.8f);
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) {
        image.setRGB(x, y, color.getRGB());
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, "png", out);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return new Answer(200, "image/png", out.toByteArray());
  }

  private Answer suggest(Map<String, String> params) {
    JsonArray answer = new JsonArray();
    for (String name : catalog.suggest(params.get("what"), params.get("country"),
        intParam(params, "limit", 10))) {
      JsonObject suggestion = new JsonObject();
      suggestion.addProperty("name", name);
      answer.add(suggestion);
    }
    return Answer.json(200, answer);
  }

  private Answer counts(String field, String country) {
    JsonArray answer = new JsonArray();
    for (Map.Entry<String, Integer> entry : catalog.countBy(field, country).entrySet()) {
      JsonObject count = new JsonObject();
      count.addProperty("name", entry.getKey());
      count.addProperty("count", entry.getValue());
      answer.add(count);
    }
    return Answer.json(200, answer);
  }

  /** The countries the server holds ads for, with their cities, most listed first. */
  private Answer configuration() {
    JsonArray countries = new JsonArray();
    for (Map.Entry<String, Integer> country : catalog.countBy("country", null).entrySet()) {
      JsonObject entry = new JsonObject();
      entry.addProperty("code", country.getKey());
      entry.addProperty("total_ads", country.getValue());
      JsonArray cities = new JsonArray();
      for (String city : catalog.countBy("city", country.getKey()).keySet()) {
        cities.add(city);
      }
      entry.add("cities", cities);
      countries.add(entry);
    }
    JsonObject answer = new JsonObject();
    answer.add("countries", countries);
    return Answer.json(200, answer);
  }

  // ---------------------------------------------------------------------------------------------
  // per-user state

  /**
   * Takes the app's favourites ({"ads": [...], "removed": [ids]}) and answers with every
   * favourite the user has on the server, each as the server now knows it (an ad that is gone
   * comes back expired), and every removed id.
   */
  private Answer syncFavorites(User user, String body, String base) {
    JsonObject sent = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body)
        .getAsJsonObject();
    Set<String> removed = new LinkedHashSet<>();
    if (sent.has("removed") && !sent.get("removed").isJsonNull()) {
      for (JsonElement id : sent.getAsJsonArray("removed")) {
        removed.add(id.getAsString());
      }
    }
    if (sent.has("ads") && !sent.get("ads").isJsonNull()) {
      for (JsonElement element : sent.getAsJsonArray("ads")) {
        JsonObject ad = element.getAsJsonObject();
        String id = ad.get("id").getAsString();
        if (!removed.contains(id)) {
          user.favorites.put(id, ad);
          user.removedFavorites.remove(id);
        }
      }
    }
    for (String id : removed) {
      user.favorites.remove(id);
      user.removedFavorites.add(id);
    }
    return favorites(user, base);
  }

  private Answer favorites(User user, String base) {
    JsonArray ads = new JsonArray();
    for (Map.Entry<String, JsonObject> favorite : user.favorites.entrySet()) {
      JsonObject stored = catalog.find(favorite.getKey());
      JsonObject ad = stored != null ? catalog.render(stored, base)
          : favorite.getValue().deepCopy();
      if (stored == null) {
        ad.addProperty("is_expired", true);
      }
      ads.add(ad);
    }
    JsonArray removed = new JsonArray();
    for (String id : user.removedFavorites) {
      removed.add(id);
    }
    JsonObject answer = new JsonObject();
    answer.add("ads", ads);
    answer.add("removed", removed);
    return Answer.json(200, answer);
  }

  /**
   * Takes the app's saved searches ([{"query": ..., "search_metadata": ...}]), which replace the
   * ones held, and answers with them, each query carrying new_ads_count: the ads matching it
   * published since the search was saved or last run.
   */
  private Answer syncSearches(User user, String body) {
    JsonArray sent = JsonParser.parseString(body.isEmpty() ? "[]" : body).getAsJsonArray();
    user.searches.clear();
    for (JsonElement element : sent) {
      JsonObject search = element.getAsJsonObject();
      user.searches.put(searchId(search), search);
    }
    return searches(user);
  }

  private Answer searches(User user) {
    JsonArray answer = new JsonArray();
    for (int searchId : user.searches.keySet()) {
      answer.add(counted(user, searchId));
    }
    return Answer.json(200, answer);
  }

  private Answer search(User user, int searchId) {
    if (!user.searches.containsKey(searchId)) {
      return Answer.error(404, "no saved search " + searchId);
    }
    return Answer.json(200, counted(user, searchId));
  }

  /** The saved search with its query's new_ads_count. */
  private JsonObject counted(User user, int searchId) {
    JsonObject search = user.searches.get(searchId).deepCopy();
    JsonObject query = search.has("query") && search.get("query").isJsonObject()
        ? search.getAsJsonObject("query") : new JsonObject();
    query.addProperty("new_ads_count", newAds(query, since(search, user.lastRun.get(searchId))));
    search.add("query", query);
    return search;
  }

  private Answer deleteSearch(User user, int searchId) {
    JsonObject answer = new JsonObject();
    answer.addProperty("deleted", user.searches.remove(searchId) != null);
    return Answer.json(200, answer);
  }

  private static int searchId(JsonObject search) {
    JsonElement metadata = search.get("search_metadata");
    if (metadata == null || !metadata.isJsonObject()
        || !metadata.getAsJsonObject().has("search_id")) {
      throw new CarsCatalog.BadRequestException("a saved search needs search_metadata.search_id");
    }
    return metadata.getAsJsonObject().get("search_id").getAsInt();
  }

  private static LocalDateTime since(JsonObject search, LocalDateTime lastRun) {
    LocalDateTime saved = null;
    JsonObject metadata = search.getAsJsonObject("search_metadata");
    if (metadata.has("datetime") && !metadata.get("datetime").isJsonNull()) {
      String datetime = metadata.get("datetime").getAsString().replace('T', ' ');
      try {
        saved = LocalDateTime.parse(datetime.length() == 10 ? datetime + " 00:00:00" : datetime,
            CarsCatalog.DATE_FORMAT);
      } catch (DateTimeParseException e) {
        throw new CarsCatalog.BadRequestException("datetime must be yyyy-MM-dd HH:mm:ss");
      }
    }
    if (saved == null || (lastRun != null && lastRun.isAfter(saved))) {
      return lastRun;
    }
    return saved;
  }

  private int newAds(JsonObject query, LocalDateTime since) {
    if (since == null) {
      return 0;
    }
    Map<String, String> params = new LinkedHashMap<>();
    for (Map.Entry<String, JsonElement> field : query.entrySet()) {
      JsonElement value = field.getValue();
      if (!NOT_FILTERS.contains(field.getKey()) && value.isJsonPrimitive()) {
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        params.put(field.getKey(), primitive.isNumber()
            ? String.valueOf(Math.round(primitive.getAsDouble())) : primitive.getAsString());
      }
    }
    int count = 0;
    for (JsonObject ad : catalog.match(params, Collections.emptySet())) {
      if (catalog.publishedAt(ad).isAfter(since)) {
        count++;
      }
    }
    return count;
  }

  private Answer push(User user, boolean register, Map<String, String> params) {
    String token = params.get("token");
    if (token == null || token.isEmpty()) {
      throw new CarsCatalog.BadRequestException("push calls need a token");
    }
    if (register) {
      user.pushTokens.add(token);
    } else {
      user.pushTokens.remove(token);
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("registered", user.pushTokens.contains(token));
    return Answer.json(200, answer);
  }

  // ---------------------------------------------------------------------------------------------

  private static int intParam(Map<String, String> params, String key, int fallback) {
    String value = params.get(key);
    return value == null || value.isEmpty() ? fallback : (int) CarsCatalog.number(key, value);
  }

  private static Map<String, String> parseQuery(String raw) {
    Map<String, String> params = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) {
      return params;
    }
    for (String pair : raw.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int eq = pair.indexOf('=');
      String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String value = eq < 0 ? ""
          : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      if (!COMMON_PARAMS.contains(key) || key.equals("user_id")) {
        params.put(key, value);
      }
    }
    return params;
  }
}
