/*
 * Hands out VodActivitySubcomponent factories. Each is created as an inner-class instance of the
 * held DaggerAppComponent and so reaches that component's members.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.VodActivitySubcomponent;

import javax.inject.Provider;

class VodActivitySubcomponentProvider implements Provider<VodActivitySubcomponent.Factory>{

    /**
     * Outer instance for get(). If null, the qualified new there throws NullPointerException.
     */
    final DaggerAppComponent component;

    VodActivitySubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public VodActivitySubcomponent.Factory get() {
        // Each call creates a new VodActivitySubcomponent factory bound to this component
        // instance.
        return component.new VodActivitySubcomponentBuilder();
    }
}
