/*
 * On each click, stores the run-on-startup checkbox's current state under "runOnStartUp" through
 * the shared preferences editor.
 */
package com.zenvitor.tv.fragment;

import android.view.View;

import com.zenvitor.tv.utils.AppPrefs;

class StartupCheckboxListener implements View.OnClickListener {

    final UserSettingsFragment fragment;

    StartupCheckboxListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppPrefs.editor.putBoolean("runOnStartUp", fragment.mRunOnStartCheckBox.isChecked());
        // commit writes synchronously, before the click handler returns.
        AppPrefs.editor.commit();
    }
}
