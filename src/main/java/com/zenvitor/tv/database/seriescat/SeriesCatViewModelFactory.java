package com.zenvitor.tv.database.seriescat;

import f.a.a_2;

public final class SeriesCatViewModelFactory implements d.b.c_2<SeriesCatViewModel> {
    private final a_2<SeriesCatDao> provider;

    public SeriesCatViewModelFactory(a_2<SeriesCatDao> provider) {
        this.provider = provider;
    }

    @Override
    public SeriesCatViewModel get() {
        // Each get() builds a new view model and asks the provider for a DAO again.
        return newInstance(provider);
    }

    public static SeriesCatViewModelFactory create(a_2<SeriesCatDao> provider) {
        return new SeriesCatViewModelFactory(provider);
    }

    public static SeriesCatViewModel newInstance(a_2<SeriesCatDao> seriesCatDaoProvider) {
        return new SeriesCatViewModel(seriesCatDaoProvider.get());
    }
}
