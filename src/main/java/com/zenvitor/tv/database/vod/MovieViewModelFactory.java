/*
 * Dagger factory that builds a MovieViewModel from a Provider of VodDao. get() and newInstance()
 * both fetch the dao at that moment, so each call creates a separate ViewModel.
 */
package com.zenvitor.tv.database.vod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieViewModelFactory implements Factory<MovieViewModel> {
    private final Provider<VodDao> daoProvider;

    public MovieViewModelFactory(Provider<VodDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public MovieViewModel get() {
        return newInstance(daoProvider);
    }

    public static MovieViewModelFactory create(Provider<VodDao> daoProvider) {
        return new MovieViewModelFactory(daoProvider);
    }

    public static MovieViewModel newInstance(Provider<VodDao> daoProvider) {
        return new MovieViewModel(daoProvider.get());
    }
}
