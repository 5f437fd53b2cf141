/*
 * Base activity that gives its fragments a fragment injector through HasSupportFragmentInjector,
 * and subclasses extend it.
 */
package com.zenvitor.tv.activities;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * supportFragmentInjector() returns fragmentInjector, which stays null until BaseActivityMembersInjector assigns it.
 */
public class BaseStreamActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * This field is package-private, so the members injector class in the same package can assign
     * it without a setter.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
