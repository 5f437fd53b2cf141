/*
 * Supplies SplashScreenSubcomponent factories. Each one is an inner-class instance of the held
 * DaggerAppComponent and can use that component's members.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.SplashScreenSubcomponent;

import javax.inject.Provider;

class SplashScreenSubcomponentProvider implements Provider<SplashScreenSubcomponent.Factory> {
    /**
     * Outer instance for get(). If null, the qualified new fails with NullPointerException.
     */
    final DaggerAppComponent component;

    SplashScreenSubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SplashScreenSubcomponent.Factory get() {
        // Each call creates a new SplashScreenSubcomponent factory bound to this component
        // instance.
        return component.new SplashScreenSubcomponentBuilder();
    }
}
