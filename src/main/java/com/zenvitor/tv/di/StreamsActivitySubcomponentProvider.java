/*
 * Provides StreamsActivitySubcomponent factories. get() makes each as an inner-class instance of
 * the held DaggerAppComponent, with access to its members.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.StreamsActivitySubcomponent;

import javax.inject.Provider;

class StreamsActivitySubcomponentProvider implements Provider<StreamsActivitySubcomponent.Factory>{

    /**
     * Outer instance used by get(). A null value makes the qualified new throw
     * NullPointerException.
     */
    final DaggerAppComponent component;

    StreamsActivitySubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public StreamsActivitySubcomponent.Factory get() {
        // Each call creates a new StreamsActivitySubcomponent factory, bound to this component
        // instance.
        return component.new StreamsActivitySubcomponentBuilder();
    }
}
