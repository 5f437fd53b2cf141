/*
 * Dagger injector for SeriesDetailsActivity, built by its nested AndroidInjector.Builder from the
 * activity instance.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.activities.SeriesDetailsActivity;

import dagger.android.AndroidInjector;

public interface SeriesDetailsActivitySubcomponent extends AndroidInjector<SeriesDetailsActivity> {
    public abstract static class Factory extends AndroidInjector.Builder<SeriesDetailsActivity> {
    }
}
