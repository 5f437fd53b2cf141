/*
 * Dagger injector for SplashScreen, built by its nested AndroidInjector.Builder from the activity
 * instance.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.activities.SplashScreen;

import dagger.android.AndroidInjector;

public interface SplashScreenSubcomponent extends AndroidInjector<SplashScreen> {
    public abstract static class Factory extends AndroidInjector.Builder<SplashScreen> {
    }
}
