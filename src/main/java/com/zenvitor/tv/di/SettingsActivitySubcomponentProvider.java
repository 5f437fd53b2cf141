/*
 * Hands out SettingsActivitySubcomponent factories. Each is built as an inner-class instance of
 * the held DaggerAppComponent, so that component's members are within its reach.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.SettingsActivitySubcomponent;

import javax.inject.Provider;

class SettingsActivitySubcomponentProvider implements Provider<SettingsActivitySubcomponent.Factory>{

    /**
     * Outer instance needed by get(). A null value throws NullPointerException at the qualified
     * new.
     */
    final DaggerAppComponent component;

    SettingsActivitySubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SettingsActivitySubcomponent.Factory get() {
        // Each call creates a new SettingsActivitySubcomponent factory, bound to this component
        // instance.
        return component.new SettingsActivitySubcomponentBuilder();
    }
}
