/*
 * Yields OnDemandFragmentSubcomponent factories. Each is an inner-class instance of the held
 * DaggerAppComponent and so has that component's members in reach.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.OnDemandFragmentSubcomponent;

import javax.inject.Provider;

class OnDemandFragmentSubcomponentProvider implements Provider<OnDemandFragmentSubcomponent.Factory>{

    /**
     * Outer instance that get() builds on. If it is null, the qualified new throws
     * NullPointerException.
     */
    final DaggerAppComponent component;

    OnDemandFragmentSubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public OnDemandFragmentSubcomponent.Factory get() {
        // Each call creates a new OnDemandFragmentSubcomponent factory, bound to this component
        // instance.
        return component.new OnDemandFragmentSubcomponentBuilder();
    }
}
