/*
 * Dagger member injector for the on-demand fragment; each injectMembers call takes one value from
 * the provider and stores it in the fragment's viewModelFactory field through the public static
 * setter.
 */
package com.zenvitor.tv.fragment;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnDemandFragment_MembersInjector implements MembersInjector<OnDemandFragment> {
    private final Provider<ViewModelFactory> provider;

    public OnDemandFragment_MembersInjector(Provider<ViewModelFactory> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(OnDemandFragment instance) {
        injectViewModelFactory(instance, provider.get());
    }

    public static void injectViewModelFactory(OnDemandFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
