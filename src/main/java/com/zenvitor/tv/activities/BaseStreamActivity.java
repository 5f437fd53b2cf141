package com.zenvitor.tv.activities;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * supportFragmentInjector() returns fragmentInjector, which stays null until BaseActivityMembersInjector assigns it.
 */
public class BaseStreamActivity extends AppCompatActivity implements dagger.android.support.HasSupportFragmentInjector {

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
