/*
 * Dagger injector for LiveActivity, built by its nested AndroidInjector.Builder from the activity
 * instance.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.activities.LiveActivity;

import dagger.android.AndroidInjector;

public interface LiveActivitySubcomponent extends AndroidInjector<LiveActivity> {
    public abstract static class Factory extends AndroidInjector.Builder<LiveActivity> {
    }
}
