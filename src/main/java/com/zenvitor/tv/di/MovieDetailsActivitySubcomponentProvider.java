/*
 * Provides MovieDetailsActivitySubcomponent factories to the injector. Each factory is made as an
 * inner-class instance of the held DaggerAppComponent, giving it that component's members.
 */
package com.zenvitor.tv.di;

import com.zenvitor.tv.di.module.MovieDetailsActivitySubcomponent;

import javax.inject.Provider;

class MovieDetailsActivitySubcomponentProvider implements Provider<MovieDetailsActivitySubcomponent.Factory> {
    /**
     * Outer instance needed by get(). If null, the qualified new there fails with
     * NullPointerException.
     */
    final DaggerAppComponent component;

    MovieDetailsActivitySubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public MovieDetailsActivitySubcomponent.Factory get() {
        // Each call creates a new MovieDetailsActivitySubcomponent factory, bound to this
        // component instance.
        return component.new MovieDetailsActivitySubcomponentBuilder();
    }
}
