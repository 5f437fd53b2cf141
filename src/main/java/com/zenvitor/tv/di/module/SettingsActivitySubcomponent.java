/*
 * Dagger injector for SettingsActivity, built by its nested AndroidInjector.Builder from the
 * activity instance.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.activities.SettingsActivity;

import dagger.android.AndroidInjector;

public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    public abstract static class Factory extends AndroidInjector.Builder<SettingsActivity> {
    }
}
