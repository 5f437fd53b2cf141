/*
 * Dagger factory that builds a SeriesCatViewModel from a provided SeriesCatDao; get and the static
 * newInstance both resolve the provider at call time.
 */
package com.zenvitor.tv.database.seriescat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesCatViewModelFactory implements Factory<SeriesCatViewModel> {
    private final Provider<SeriesCatDao> provider;

    public SeriesCatViewModelFactory(Provider<SeriesCatDao> provider) {
        this.provider = provider;
    }

    @Override
    public SeriesCatViewModel get() {
        // Each get() builds a new view model and asks the provider for a DAO again.
        return newInstance(provider);
    }

    public static SeriesCatViewModelFactory create(Provider<SeriesCatDao> provider) {
        return new SeriesCatViewModelFactory(provider);
    }

    public static SeriesCatViewModel newInstance(Provider<SeriesCatDao> seriesCatDaoProvider) {
        // provider.get() is called here, so the DAO is fetched only when a view model is built.
        return new SeriesCatViewModel(seriesCatDaoProvider.get());
    }
}
