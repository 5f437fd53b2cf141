/*
 * Supplies ViewModelFactory instances through Dagger's Factory interface. Each get call reads the
 * current class-to-provider map from the held provider and wraps it in a new ViewModelFactory. The
 * static of method builds the wrapper, and createFactory builds a factory without one.
 */
package com.zenvitor.tv.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {

    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider){
        this.provider = provider;
    }

    public static ViewModelFactoryProvider of(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider){
        return new ViewModelFactoryProvider(provider);
    }

    public static ViewModelFactory createFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider){
        return new ViewModelFactory(provider.get());
    }

    @Override
    public ViewModelFactory get() {
        // Nothing is cached here, so each call returns a distinct factory.
        return createFactory(this.provider);
    }
}
