/*
 * Supplies MoviesFragmentSubcomponent factories. get() builds each one as an inner-class instance
 * of the held DaggerAppComponent, so it reaches that component's members.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.MoviesFragmentSubcomponent;

import javax.inject.Provider;

class MoviesFragmentSubcomponentProvider implements Provider<MoviesFragmentSubcomponent.Factory>{

    /**
     * Outer instance for the qualified new in get(). A null value throws NullPointerException
     * there.
     */
    final DaggerAppComponent component;

    MoviesFragmentSubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public MoviesFragmentSubcomponent.Factory get() {
        // Each call creates a new MoviesFragmentSubcomponent factory, bound to this component
        // instance.
        return component.new MoviesFragmentSubcomponentBuilder();
    }
}
