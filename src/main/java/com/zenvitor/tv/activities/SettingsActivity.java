/*
 * Only inflates the settings layout. Injection runs before setContentView here, so injected fields
 * are set before any view in the layout is inflated.
 */
package com.zenvitor.tv.activities;

import android.os.Bundle;

import com.zenvitor.tv.R;

import dagger.android.AndroidInjection;

/** Settings: the account info and the user settings, side by side in its layout. */
public class SettingsActivity extends BaseStreamActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_settings);
    }
}
