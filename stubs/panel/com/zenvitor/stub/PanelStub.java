// Stand-in for the IPTV panel, an outside server: a small HTTP server on port 38000 of this machine that
// answers from its own data file (stubs/panel/panel-data.json). It checks credentials, filters the lists,
// finds one item by id, encodes the EPG as the panel does, compares app versions, looks up MAC addresses
// and serves small media files for the stream paths. Tests start it in-process; `main` runs it alone.
package com.zenvitor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PanelStub {
    public static final int PORT = 38000;
    private static PanelStub running;

    private final JsonObject data;
    private final HttpServer server;
    /** Every request path (with its query), in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private PanelStub(Path dataFile) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stub once per JVM on the default data file; later calls return the running one. */
    public static synchronized PanelStub start() throws IOException {
        if (running == null) {
            running = new PanelStub(Paths.get(System.getProperty("panel.data", "stubs/panel/panel-data.json")));
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("panel stub on http://127.0.0.1:" + PORT);
        Thread.currentThread().join();
    }

    private volatile boolean online = true;

    /** While off, the panel's API answers 503 with no body, as a panel in maintenance does. */
    public void setOnline(boolean online) {
        this.online = online;
    }

    /** Sets an account's status, as the panel's operator does. */
    public void setStatus(String username, String status) {
        find(data.getAsJsonArray("accounts"), "username", username).addProperty("status", status);
    }

    /** Sets the version that the update check offers. */
    public void setAppVersion(String version) {
        data.addProperty("app_version", version);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        requests.add(exchange.getRequestURI().toString());
        try {
            if (path.equals("/player_api.php") && !online) {
                send(exchange, 503, "text/plain", new byte[0]);
            } else if (path.equals("/player_api.php")) {
                playerApi(exchange, params);
            } else if (path.equals("/app_info.php")) {
                appInfo(exchange, params);
            } else if (path.equals("/mag_lookup.php")) {
                JsonObject device = find(data.getAsJsonArray("devices"), "mac", params.getOrDefault("mac", "").toUpperCase());
                JsonObject answer = new JsonObject();
                answer.addProperty("message", device == null ? "null"
                        : "http://panel.example.live:80/" + str(device, "username") + "/" + str(device, "password") + "/");
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(data.get("apk").getAsString())) {
                // The body is just the three letters of the word APK, not an installable package
                // as a real update server would serve.
                send(exchange, 200, "application/vnd.android.package-archive", "APK".getBytes(StandardCharsets.UTF_8));
            } else {
                media(exchange, path.substring(1).split("/"));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject account(Map<String, String> params) {
        JsonObject account = find(data.getAsJsonArray("accounts"), "username", params.get("username"));
        return account != null && str(account, "password").equals(params.get("password")) ? account : null;
    }

    private void playerApi(HttpExchange exchange, Map<String, String> params) throws IOException {
        JsonObject account = account(params);
        String action = params.get("action");
        JsonElement answer;
        if (action == null || account == null) {
            JsonObject userInfo = new JsonObject();
            if (account == null) {
                userInfo.addProperty("auth", 0);
            } else {
                for (String key : new String[]{"username", "password", "message", "status", "exp_date", "is_trial", "created_at", "max_connections"}) {
                    userInfo.add(key, account.get(key));
                }
                userInfo.addProperty("auth", 1);
                // Always reports no open connections, whereas a real panel reports how many
                // streams the account has open at that moment.
                userInfo.addProperty("active_cons", "0");
            }
            JsonObject reply = new JsonObject();
            reply.add("user_info", userInfo);
            reply.add("server_info", data.get("server_info"));
            answer = reply;
            if (action != null) {
                send(exchange, 401, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else {
            switch (action) {
                case "get_live_categories": answer = data.get("live_categories"); break;
                case "get_vod_categories": answer = data.get("vod_categories"); break;
                case "get_series_categories": answer = data.get("series_categories"); break;
                case "get_live_streams": answer = list("live_streams", params.get("category_id")); break;
                case "get_vod_streams": answer = list("vod_streams", params.get("category_id")); break;
                case "get_series": answer = list("series", params.get("category_id")); break;
                case "get_vod_info": answer = vodInfo(params.get("vod_id")); break;
                case "get_series_info": answer = seriesInfo(params.get("series_id")); break;
                case "get_short_epg": answer = shortEpg(params.get("stream_id")); break;
                default: answer = new JsonArray();
            }
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The list without the detail blocks, filtered by category when one is given. */
    private JsonArray list(String name, String categoryId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(name)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.remove("info");
            item.remove("seasons");
            if (categoryId == null || categoryId.equals(str(item, "category_id"))) {
                result.add(item);
            }
        }
        return result;
    }

    private JsonElement vodInfo(String vodId) {
        JsonObject movie = find(data.getAsJsonArray("vod_streams"), "stream_id", vodId);
        if (movie == null) {
            return new JsonArray();
        }
        JsonObject movieData = new JsonObject();
        movieData.add("stream_id", movie.get("stream_id"));
        movieData.add("name", movie.get("name"));
        movieData.add("container_extension", movie.get("container_extension"));
        JsonObject reply = new JsonObject();
        reply.add("info", movie.get("info"));
        reply.add("movie_data", movieData);
        return reply;
    }

    private JsonElement seriesInfo(String seriesId) {
        JsonObject series = find(data.getAsJsonArray("series"), "series_id", seriesId);
        if (series == null) {
            return new JsonArray();
        }
        JsonObject info = series.deepCopy();
        info.remove("seasons");
        JsonArray seasons = new JsonArray();
        for (String number : series.getAsJsonObject("seasons").keySet()) {
            // Each season gets only its number and a generated name, while a real panel's season
            // entries also carry fields such as the episode count and cover image.
            JsonObject season = new JsonObject();
            season.addProperty("season_number", Integer.parseInt(number));
            season.addProperty("name", "Season " + number);
            seasons.add(season);
        }
        JsonObject reply = new JsonObject();
        reply.add("seasons", seasons);
        reply.add("info", info);
        reply.add("episodes", series.get("seasons"));
        return reply;
    }

    /** The panel sends EPG titles and descriptions Base64-encoded. */
    private JsonElement shortEpg(String streamId) {
        JsonArray listings = new JsonArray();
        JsonElement entries = data.getAsJsonObject("epg").get(streamId);
        if (entries != null) {
            for (JsonElement element : entries.getAsJsonArray()) {
                JsonObject entry = element.getAsJsonObject();
                JsonObject listing = new JsonObject();
                listing.addProperty("id", streamId + "-" + str(entry, "start_timestamp"));
                listing.addProperty("epg_id", streamId);
                listing.addProperty("channel_id", streamId);
                listing.addProperty("lang", "en");
                listing.addProperty("title", base64(str(entry, "title")));
                listing.addProperty("description", base64(str(entry, "description")));
                listing.add("start_timestamp", entry.get("start_timestamp"));
                listing.add("stop_timestamp", entry.get("stop_timestamp"));
                listings.add(listing);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("epg_listings", listings);
        return reply;
    }

    private void appInfo(HttpExchange exchange, Map<String, String> params) throws IOException {
        JsonObject reply = new JsonObject();
        String offered = data.get("app_version").getAsString();
        if (compareVersions(offered, params.getOrDefault("version", "0")) > 0) {
            reply.addProperty("status", "success");
            reply.addProperty("message", "http://panel.example:" + PORT + data.get("apk").getAsString());
        } else {
            reply.addProperty("status", "failed");
            reply.addProperty("message", "You have the latest version (" + offered + ")");
        }
        send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** live|movie|series/U/P/<id>.<ext> and timeshift/U/P/<duration>/<start>/<id>.m3u8, for a known account and stream. */
    private void media(HttpExchange exchange, String[] parts) throws IOException {
        Map<String, String> credentials = new HashMap<>();
        if (parts.length >= 4) {
            credentials.put("username", parts[1]);
            credentials.put("password", parts[2]);
        }
        String file = parts[parts.length - 1];
        String id = file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
        boolean known;
        switch (parts[0]) {
            case "live": case "timeshift": known = find(data.getAsJsonArray("live_streams"), "stream_id", id) != null; break;
            case "movie": known = find(data.getAsJsonArray("vod_streams"), "stream_id", id) != null; break;
            case "series": known = data.get("series").toString().contains("\"id\":\"" + id + "\""); break;
            default: known = false;
        }
        if (parts.length < 4 || account(credentials) == null) {
            send(exchange, 403, "text/plain", "forbidden".getBytes(StandardCharsets.UTF_8));
        } else if (!known) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (file.endsWith(".m3u8")) {
            // The playlist names no segments and ends at once, unlike a real panel's playlist,
            // which lists the media segments a player fetches.
            send(exchange, 200, "application/vnd.apple.mpegurl",
                    "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
        } else {
            // The body is zero-filled bytes rather than encoded video, whereas a real panel
            // streams the channel or file itself.
            send(exchange, 200, "video/mp2t", new byte[188 * 4]);
        }
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement element : array) {
            JsonObject item = element.getAsJsonObject();
            if (value.equals(str(item, key))) {
                return item;
            }
        }
        return null;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
