/*
 * Supplies MainActivitySubcomponent factories. Each one is created as an inner-class instance of
 * the held DaggerAppComponent, so it can reach that component's members.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.MainActivitySubcomponent;

import javax.inject.Provider;

class MainActivitySubcomponentProvider implements Provider<MainActivitySubcomponent.Factory>{

    /**
     * Outer instance used by get(). A null value makes the qualified new throw
     * NullPointerException.
     */
    final DaggerAppComponent component;

    MainActivitySubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public MainActivitySubcomponent.Factory get() {
        // Each call creates a new MainActivitySubcomponent factory bound to this component
        // instance.
        return component.new MainActivitySubcomponentBuilder();
    }
}
