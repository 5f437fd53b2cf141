/*
 * Fills the fragmentInjector field of a BaseStreamActivity from a Provider. injectMembers takes
 * one DispatchingAndroidInjector from the provider on each call and hands it to the static setter,
 * which can also be called directly.
 */
package com.zenvitor.tv.activities;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseStreamActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> provider;

    public BaseActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(BaseStreamActivity instance) {
        injectFragmentInjector(instance, provider.get());
    }

    public static void injectFragmentInjector(BaseStreamActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // Writes the field directly, so it has to stay visible within this package in
        // BaseStreamActivity.
        instance.fragmentInjector = fragmentInjector;
    }
}
