/*
 * Reads the JSON reply of a lookup made from the splash screen. It pulls a username and password
 * out of the message text, commits them to AppPrefs, then calls checkAccount.
 */
package com.zenvitor.tv.activities;

import android.util.Log;

import com.android.volley.Response;
import com.zenvitor.tv.R;
import com.zenvitor.tv.utils.AppPrefs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

class MagLookupResponseListener implements Response.Listener<String> {
    final SplashScreen screen;

    MagLookupResponseListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        if (response == null) return;
        // the message carries the credentials as the path of a live:80 URL
        try {
            JSONObject mainToken = new JSONObject(response);
            // A message of exactly the text null, which optString gives for a JSON null, shows
            // mag_notexist and the form. A message the pattern does not find changes nothing.
            if (!mainToken.optString("message").equals("null")) {
                Pattern p = Pattern.compile("^*.live:80/(.*)/");
                Matcher m = p.matcher(mainToken.optString("message"));
                if (m.find()){
                    // Greedy matching runs up to the last slash: a message ending in
                    // live:80/alice/secret/ gives alice/secret, split into username alice and
                    // password secret.
                    String[] myString = m.group(1).split("/");
                    AppPrefs.editor.putString("username", myString[0]);
                    AppPrefs.editor.putString("password", myString[1]);
                    Log.d("user", myString[0]);
                    AppPrefs.editor.commit();
                    screen.checkAccount();
                }
            }else{
                screen.messageTxtView.setText(screen.getResources().getString(R.string.mag_notexist));
                screen.showActivationForm();
            }
        } catch (JSONException e) {
            // Malformed JSON brings the form back, as a failed request does.
            Log.e("TAG", e.getMessage());
            e.printStackTrace();
            screen.showActivationForm();
        }
    }
}
