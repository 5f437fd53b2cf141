package com.zenvitor.tv.activities;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

import d.b_2;

public final class MainActivityMembersInjector implements b_2<MainActivity> {
    /**
     * Assigns the factory straight into MainActivity's field, replacing any earlier value.
     */
    public static void injectViewModelFactory(MainActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
