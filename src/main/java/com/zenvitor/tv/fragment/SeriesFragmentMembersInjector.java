package com.zenvitor.tv.fragment;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

public final class SeriesFragmentMembersInjector implements dagger.MembersInjector<SeriesFragment> {
    private final javax.inject.Provider<ViewModelFactory> provider;

    public SeriesFragmentMembersInjector(javax.inject.Provider<ViewModelFactory> provider) {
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
