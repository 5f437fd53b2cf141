/*
 * Dagger member injector for the movies fragment: injectMembers calls provider.get() once per
 * injection and hands the result to the static setter, which writes the fragment's
 * viewModelFactory field.
 */
package com.zenvitor.tv.fragment;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoviesFragment_MembersInjector implements MembersInjector<MoviesFragment> {
    private final Provider<ViewModelFactory> provider;

    public MoviesFragment_MembersInjector(Provider<ViewModelFactory> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(MoviesFragment instance) {
        injectViewModelFactory(instance, provider.get());
    }

    public static void injectViewModelFactory(MoviesFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
