/*
 * Provides SeriesDetailsActivitySubcomponent factories. Each one is created as an inner-class
 * instance of the held DaggerAppComponent, which lets it use that component's members.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.SeriesDetailsActivitySubcomponent;

import javax.inject.Provider;

class SeriesDetailsActivitySubcomponentProvider implements Provider<SeriesDetailsActivitySubcomponent.Factory> {
    /**
     * Outer instance used by get(). A null value makes the qualified new fail with
     * NullPointerException.
     */
    final DaggerAppComponent component;

    SeriesDetailsActivitySubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SeriesDetailsActivitySubcomponent.Factory get() {
        // Each call creates a new SeriesDetailsActivitySubcomponent factory, bound to this
        // component instance.
        return component.new SeriesDetailsActivitySubcomponentBuilder();
    }
}
