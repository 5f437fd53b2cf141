package com.zenvitor.tv.database.vod;

import d.b.c_2;

import f.a.a_2;

/**
 * Each get() builds a new MovieViewModel.
 */
public final class MovieViewModelFactory implements c_2<MovieViewModel> {
    private final a_2<VodDao> daoProvider;

    public MovieViewModelFactory(a_2<VodDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public MovieViewModel get() {
        return newInstance(daoProvider);
    }

    public static MovieViewModelFactory create(a_2<VodDao> daoProvider) {
        return new MovieViewModelFactory(daoProvider);
    }

    /**
     * daoProvider.get() is called once per instance, so the provider decides whether view models
     * share a DAO.
     */
    public static MovieViewModel newInstance(a_2<VodDao> daoProvider) {
        return new MovieViewModel(daoProvider.get());
    }
}
