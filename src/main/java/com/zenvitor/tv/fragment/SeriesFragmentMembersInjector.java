package com.zenvitor.tv.fragment;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

public final class SeriesFragmentMembersInjector implements d.b_2<SeriesFragment> {
    public static void injectFragment(SeriesFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
