/*
 * Sets the viewModelFactory field of MainActivity from a Provider. injectMembers fetches a value
 * from the provider on each call and passes it to the static setter, which writes the
 * package-visible field.
 */
package com.zenvitor.tv.activities;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<ViewModelFactory> provider;

    public MainActivityMembersInjector(Provider<ViewModelFactory> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectViewModelFactory(instance, provider.get());
    }

    public static void injectViewModelFactory(MainActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
