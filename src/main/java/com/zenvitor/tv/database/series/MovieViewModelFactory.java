package com.zenvitor.tv.database.series;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MovieViewModel from a provider of SeriesDao.
 */
public final class MovieViewModelFactory implements Factory<MovieViewModel> {
    private final Provider<SeriesDao> daoProvider;

    public MovieViewModelFactory(Provider<SeriesDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static MovieViewModelFactory create(Provider<SeriesDao> daoProvider) {
        return new MovieViewModelFactory(daoProvider);
    }

    @Override
    public MovieViewModel get() {
        return newInstance(daoProvider);
    }

    /**
     * daoProvider.get() is called once per view model, at build time.
     */
    public static MovieViewModel newInstance(Provider<SeriesDao> daoProvider) {
        return new MovieViewModel(daoProvider.get());
    }
}
