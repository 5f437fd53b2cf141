/*
 * Logs the user out when clicked. It clears the stored credentials and every table of the app
 * database, commits the preference changes, closes the dialog and starts the splash screen.
 */
package com.zenvitor.tv.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zenvitor.tv.activities.SplashScreen;
import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.utils.AppPrefs;

class LogoutClickListener implements View.OnClickListener {
    final UserSettingsFragment fragment;
    final AlertDialog dialog;

    LogoutClickListener(UserSettingsFragment fragment, AlertDialog dialog) {

        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        // Putting null through a SharedPreferences editor removes the key.
        AppPrefs.editor.putString("username",null);
        AppPrefs.editor.putString("password",null);
        AppPrefs.editor.putString("user_password", null);
        AppDatabase.getInstance(fragment.getContext()).clearAllTables();
        // commit writes synchronously, so the credentials are gone before the splash screen
        // starts.
        AppPrefs.editor.commit();

        dialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(),SplashScreen.class);
        // Started from the fragment; this listener does not finish the current activity.
        fragment.startActivity(intent);
    }
}
