package com.zenvitor.tv.fragment;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

public final class OnDemandFragment_MembersInjector implements dagger.MembersInjector<OnDemandFragment> {
    private final javax.inject.Provider<ViewModelFactory> provider;

    public OnDemandFragment_MembersInjector(javax.inject.Provider<ViewModelFactory> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(OnDemandFragment instance) {
        injectViewModelFactory(instance, provider.get());
    }

    public static void injectViewModelFactory(OnDemandFragment fragment, ViewModelFactory viewModelFactory) {
        // Sets the factory the fragment uses to build its view models.
        fragment.viewModelFactory = viewModelFactory;
    }
}
