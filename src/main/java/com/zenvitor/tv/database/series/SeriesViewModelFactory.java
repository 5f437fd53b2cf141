/*
 * A Dagger factory for SeriesViewModel whose get() delegates to the static newInstance. This lets
 * code build a view model from a Provider without holding a factory.
 */
package com.zenvitor.tv.database.series;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SeriesViewModel from a provider of SeriesDao.
 */
public final class SeriesViewModelFactory implements Factory<SeriesViewModel> {
    private final Provider<SeriesDao> daoProvider;

    public SeriesViewModelFactory(Provider<SeriesDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static SeriesViewModelFactory create(Provider<SeriesDao> daoProvider) {
        return new SeriesViewModelFactory(daoProvider);
    }

    @Override
    public SeriesViewModel get() {
        // The provider itself is passed, so the DAO is fetched only inside newInstance.
        return newInstance(daoProvider);
    }

    /**
     * daoProvider.get() is called once per view model, at build time.
     */
    public static SeriesViewModel newInstance(Provider<SeriesDao> daoProvider) {
        return new SeriesViewModel(daoProvider.get());
    }
}
