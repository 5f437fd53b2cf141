package com.zenvitor.tv.fragment;

import com.zenvitor.tv.viewmodel.ViewModelFactory;

public final class MoviesFragment_MembersInjector implements dagger.MembersInjector<MoviesFragment> {
    private final javax.inject.Provider<ViewModelFactory> provider;

    public MoviesFragment_MembersInjector(javax.inject.Provider<ViewModelFactory> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(MoviesFragment instance) {
        injectViewModelFactory(instance, provider.get());
    }

    /**
     * Sets the factory the fragment uses to build its view models.
     */
    public static void injectViewModelFactory(MoviesFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
