/*
 * Hands out LiveActivitySubcomponent factories for injection. Each factory is built as an
 * inner-class instance of the held DaggerAppComponent, which gives it access to that component.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.LiveActivitySubcomponent;

import javax.inject.Provider;

class LiveActivitySubcomponentProvider implements Provider<LiveActivitySubcomponent.Factory>{

    /**
     * Outer instance for get(). If it is null, the qualified new there throws
     * NullPointerException.
     */
    final DaggerAppComponent component;

    LiveActivitySubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public LiveActivitySubcomponent.Factory get() {
        // Each call creates a new LiveActivitySubcomponent factory bound to this component
        // instance.
        return component.new LiveActivitySubcomponentBuilder();
    }
}
