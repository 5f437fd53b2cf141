/*
 * Builds request URLs and parameter maps for the media server, putting the stored AppPrefs
 * username and password into every stream path or query. Parameter maps start from authParams and
 * then get an action and ids added; buildQueryString turns a map into a query string, URL-encoding
 * each key and value.
 */
package com.zenvitor.tv.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ApiUrls {

    /**
     * Path order is type, user, password, id; for example type "movie" and id "42" give
     * .../movie/<username>/<password>/42, with no encoding of the parts.
     */
    public static String buildStreamUrl(String streamType, String streamId) {
        return "http://media-host.example:38000/" +
                streamType + "/" + AppPrefs.username + "/" + AppPrefs.password + "/" + streamId;
    }

    /**
     * Duration comes before start in the path, and ".m3u8" is appended to the stream id.
     */
    public static String buildTimeshiftUrl(String streamId, String start, String duration) {
        return "http://media-host.example:38000/timeshift/" +
                AppPrefs.username + "/" + AppPrefs.password + "/" + duration + "/" + start + "/" + streamId + ".m3u8";
    }

    /**
     * Joins key=value pairs with "&", giving "" for an empty map; pair order follows the map's
     * iteration order, which is unspecified for a HashMap. A null key or value throws
     * NullPointerException from toString.
     */
    public static String buildQueryString(Map<?, ?> params) {
        StringBuilder queryString = new StringBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (queryString.length() > 0) {
                queryString.append("&");
            }
            queryString.append(String.format("%s=%s",
                    urlEncode(entry.getKey().toString()),urlEncode(entry.getValue().toString())));
        }
        return queryString.toString();
    }

    /**
     * Returns a new mutable HashMap on every call, so callers can add entries without affecting
     * each other.
     */
    public static Map<String,String> authParams() {
        Map<String,String> params = new HashMap<>();
        params.put("username", AppPrefs.username);
        params.put("password", AppPrefs.password);
        return params;
    }

    public static Map<String,String> actionParams(String action) {
        Map<String,String> params = authParams();
        params.put("action", action);
        return params;
    }

    public static String buildSeriesInfoUrl(String seriesId) {
        Map<String,String> params = authParams();
        params.put("action", "get_series_info");
        params.put("series_id", seriesId);
        return "http://media-host.example:38000/player_api.php?" + buildQueryString(params);
    }

    public static Map<String,String> shortEpgParams(String id) {
        Map<String,String> params = authParams();
        params.put("action", "get_short_epg");
        params.put("stream_id", id);
        return params;
    }

    public static Map<String,String> vodInfoParams(String vodId) {
        Map<String,String> params = authParams();
        params.put("action", "get_vod_info");
        params.put("vod_id", vodId);
        return params;
    }

    /**
     * Form-encodes, so a space becomes "+"; UTF-8 is always supported, so the catch only rethrows
     * as an unchecked exception.
     */
    static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
