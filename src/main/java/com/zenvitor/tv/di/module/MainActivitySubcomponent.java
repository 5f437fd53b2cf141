/*
 * Dagger injector for MainActivity, built by its nested AndroidInjector.Builder from the activity.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.activities.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Factory extends AndroidInjector.Builder<MainActivity> {
    }
}
