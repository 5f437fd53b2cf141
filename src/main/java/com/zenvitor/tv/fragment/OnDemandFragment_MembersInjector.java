package com.zenvitor.tv.fragment;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

public final class OnDemandFragment_MembersInjector implements d.b_2<OnDemandFragment> {
    public static void injectFragment(OnDemandFragment fragment, ViewModelFactory viewModelFactory) {
        // Sets the factory the fragment uses to build its view models.
        fragment.viewModelFactory = viewModelFactory;
    }
}
