/*
 * Dagger injector for SeriesFragment, built by its nested AndroidInjector.Builder from the
 * fragment instance.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.fragment.SeriesFragment;

import dagger.android.AndroidInjector;

public interface SeriesFragmentSubcomponent extends AndroidInjector<SeriesFragment> {
    public abstract static class Factory extends AndroidInjector.Builder<SeriesFragment> {
    }
}
