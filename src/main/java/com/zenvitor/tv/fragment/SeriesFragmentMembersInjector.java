/*
 * Dagger members injector that fills a SeriesFragment's viewModelFactory field: injectMembers
 * fetches a factory from the provider on each call and passes it to the static setter, which
 * generated components may also call directly.
 */
package com.zenvitor.tv.fragment;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesFragmentMembersInjector implements MembersInjector<SeriesFragment> {
    private final Provider<ViewModelFactory> provider;

    public SeriesFragmentMembersInjector(Provider<ViewModelFactory> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(SeriesFragment instance) {
        injectViewModelFactory(instance, provider.get());
    }

    public static void injectViewModelFactory(SeriesFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
