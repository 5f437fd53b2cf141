/*
 * Checks how ApiUrls builds stream, timeshift and query URLs from the credentials in AppPrefs, and
 * how the app's Retrofit client reads an account answer, with callbacks routed to the main thread
 * before each test.
 */
package com.zenvitor.tv.api;

import static org.junit.Assert.assertEquals;

import com.zenvitor.tv.response.PanelResponse;
import com.zenvitor.tv.utils.ApiUrls;
import com.zenvitor.tv.utils.AppPrefs;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelApiTest {
    @org.junit.Before
    public void setUp() throws Exception {
        // Runs before every test, so any Retrofit callback reaches the main looper that
        // Robolectric drives.
        com.zenvitor.tv.TestSupport.deliverRetrofitCallbacksOnMainThread();
    }

    @Test
    public void urlsAndQueriesCarryTheStoredCredentials() {
        // The URL builders read these static fields, so setting them before the calls is enough.
        AppPrefs.username = "anna";
        AppPrefs.password = "p w";
        // In path URLs the password goes in as stored, space included; in query strings it is
        // form-encoded, so "p w" becomes "p+w".
        assertEquals("http://media-host.example:38000/movie/anna/p w/7.mp4", ApiUrls.buildStreamUrl("movie", "7.mp4"));
        assertEquals("http://media-host.example:38000/timeshift/anna/p w/1200/2026-01-02:10-00/5.m3u8",
                ApiUrls.buildTimeshiftUrl("5", "2026-01-02:10-00", "1200"));
        String url = ApiUrls.buildSeriesInfoUrl("9");
        assertEquals(true, url.startsWith("http://media-host.example:38000/player_api.php?"));
        assertEquals(true, url.contains("password=p+w") && url.contains("action=get_series_info") && url.contains("series_id=9"));
        // Parameter maps carry the username, the action and the item's id under its own key:
        // stream_id for the EPG, vod_id for movie info.
        Map<String, String> epg = ApiUrls.shortEpgParams("3");
        assertEquals("anna", epg.get("username"));
        assertEquals("get_short_epg", epg.get("action"));
        assertEquals("3", epg.get("stream_id"));
        assertEquals("get_vod_info", ApiUrls.vodInfoParams("4").get("action"));
        assertEquals("4", ApiUrls.vodInfoParams("4").get("vod_id"));
        assertEquals("get_live_streams", ApiUrls.actionParams("get_live_streams").get("action"));
    }

    @Test
    public void accountAnswerIsReadWithNullStringsAsEmpty() throws Exception {
        String json = "{\"user_info\":{\"username\":\"anna\",\"password\":\"pw\",\"message\":null,"
                + "\"auth\":1,\"status\":\"Active\",\"exp_date\":\"1790000000\",\"is_trial\":\"0\"},"
                + "\"server_info\":{\"url\":\"panel.example\"}}";
        // Uses the client's own converter, so the assertions cover the same parsing the app
        // applies to real answers.
        PanelResponse response = (PanelResponse) RetrofitClient.getRetrofit()
                .responseBodyConverter(PanelResponse.class, new Annotation[0])
                .convert(ResponseBody.create(MediaType.get("application/json"), json));
        assertEquals("anna", response.getUserInfo().getUsername());
        assertEquals("Active", response.getUserInfo().getStatus());
        // auth arrives as the number 1 and is read as the string "1"; a JSON null message is read
        // as an empty string.
        assertEquals("1", response.getUserInfo().getAuth());
        assertEquals("1790000000", response.getUserInfo().getExpDate());
        assertEquals("", response.getUserInfo().getMessage());
        // the calls go through the client with the app's timeouts
        assertEquals(30000, ((okhttp3.OkHttpClient) RetrofitClient.getRetrofit().callFactory()).readTimeoutMillis());
    }
}
