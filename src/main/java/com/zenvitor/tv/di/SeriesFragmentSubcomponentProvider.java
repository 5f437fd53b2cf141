/*
 * Supplies SeriesFragmentSubcomponent factories. get() creates each as an inner-class instance of
 * the held DaggerAppComponent, with access to that component's members.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.SeriesFragmentSubcomponent;

import javax.inject.Provider;

class SeriesFragmentSubcomponentProvider implements Provider<SeriesFragmentSubcomponent.Factory>{

    /**
     * Outer instance for get(). If null, the qualified new there throws NullPointerException.
     */
    final DaggerAppComponent component;

    SeriesFragmentSubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SeriesFragmentSubcomponent.Factory get() {
        // Each call creates a new SeriesFragmentSubcomponent factory bound to this component
        // instance.
        return component.new SeriesFragmentSubcomponentBuilder();
    }

}
