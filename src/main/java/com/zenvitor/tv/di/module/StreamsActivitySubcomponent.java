/*
 * Dagger injector for StreamsActivity, built by its nested AndroidInjector.Builder from the
 * activity instance.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.activities.StreamsActivity;

import dagger.android.AndroidInjector;

public interface StreamsActivitySubcomponent extends AndroidInjector<StreamsActivity> {
    public abstract static class Factory extends AndroidInjector.Builder<StreamsActivity> {
    }
}
