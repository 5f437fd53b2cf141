/*
 * Static holder shared across screens. Its fields stay null until code elsewhere assigns them, and
 * dpToPx converts layout sizes into pixels.
 */
package com.zenvitor.tv.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings ("user_info") and the account values that the screens share. QuickPlayerApp
 * fills them at start.
 */
public class AppPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static String username;
    public static String password;
    public static String macAddress;
    public static String activationMessage;

    public static int dpToPx(Context context, int dp) {
        // Multiplies by the display density and rounds to the nearest int. For example, 10 dp at
        // density 1.5 gives 15 px, and 3 dp gives 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
