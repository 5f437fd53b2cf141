/*
 * Dagger injector for MoviesFragment, built by its nested AndroidInjector.Builder from the
 * fragment instance.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.fragment.MoviesFragment;

import dagger.android.AndroidInjector;

public interface MoviesFragmentSubcomponent extends AndroidInjector<MoviesFragment> {
    public abstract static class Factory extends AndroidInjector.Builder<MoviesFragment> {
    }
}
