package com.zenvitor.tv.fragment;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

public final class MoviesFragment_MembersInjector implements d.b_2<MoviesFragment> {
    /**
     * Sets the factory the fragment uses to build its view models.
     */
    public static void injectFragment(MoviesFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
