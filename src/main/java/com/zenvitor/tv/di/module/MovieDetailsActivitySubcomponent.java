/*
 * Dagger injector for MovieDetailsActivity, built by its nested AndroidInjector.Builder from the
 * activity instance.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.activities.MovieDetailsActivity;

import dagger.android.AndroidInjector;

public interface MovieDetailsActivitySubcomponent extends AndroidInjector<MovieDetailsActivity> {
    public abstract static class Factory extends AndroidInjector.Builder<MovieDetailsActivity> {
    }
}
