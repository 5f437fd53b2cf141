package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.OnDemandFragmentSubcomponent;

import javax.inject.Provider;

class SearchSubcomponentProvider implements Provider<OnDemandFragmentSubcomponent.Factory>{

    final DaggerAppComponent component;

    SearchSubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public OnDemandFragmentSubcomponent.Factory get() {
        // Each call creates a new OnDemandFragmentSubcomponent factory, bound to this component
        // instance.
        return component.new OnDemandFragmentSubcomponentBuilder();
    }
}
