/*
 * Dagger's member injector for QuickPlayerApp. injectMembers takes a DispatchingAndroidInjector
 * from the provider and writes it straight into the app's activityInjector field, so that field
 * must stay non-private for this write to compile.
 */
package com.zenvitor.tv;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuickPlayerAppInjector implements MembersInjector<QuickPlayerApp> {
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    public QuickPlayerAppInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        this.activityInjectorProvider = activityInjectorProvider;
    }

    @Override
    public void injectMembers(QuickPlayerApp instance) {
        injectActivityInjector(instance, activityInjectorProvider.get());
    }

    public static void injectActivityInjector(QuickPlayerApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }
}
