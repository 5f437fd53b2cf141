package com.zenvitor.tv.database.series;

import d.b.c_2;

import f.a.a_2;

/**
 * Builds a MovieViewModel from a provider of SeriesDao.
 */
public final class MovieViewModelFactory implements c_2<MovieViewModel> {
    private final a_2<SeriesDao> daoProvider;

    public MovieViewModelFactory(a_2<SeriesDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static MovieViewModelFactory create(a_2<SeriesDao> daoProvider) {
        return new MovieViewModelFactory(daoProvider);
    }

    @Override
    public MovieViewModel get() {
        return newInstance(daoProvider);
    }

    /**
     * daoProvider.get() is called once per view model, at build time.
     */
    public static MovieViewModel newInstance(a_2<SeriesDao> daoProvider) {
        return new MovieViewModel(daoProvider.get());
    }
}
