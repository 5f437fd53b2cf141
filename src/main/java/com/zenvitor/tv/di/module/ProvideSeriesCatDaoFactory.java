/*
 * Adapts DatabaseModule's SeriesCatDao method to Dagger's Factory interface. get() delegates to
 * the static proxy, which obtains an AppDatabase from the stored provider. The static provide
 * method then calls the module and rejects a null DAO.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.database.seriescat.SeriesCatDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module for a SeriesCatDao on every get(). No caching happens here, and the AppDatabase
 * provider is resolved first.
 */
public final class ProvideSeriesCatDaoFactory implements Factory<SeriesCatDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> databaseProvider;
    public ProvideSeriesCatDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    /**
     * Static form of the constructor, with no checks of its own. Null arguments only fail once
     * get() runs.
     */
    public static ProvideSeriesCatDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        return new ProvideSeriesCatDaoFactory(module, databaseProvider);
    }
    public static SeriesCatDao provideSeriesCatDao(DatabaseModule instance, AppDatabase database) {
        // A null DAO from the module fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(instance.provideSeriesCatDao(database),  "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * The provider is asked again on each call. Whether that yields the same database depends on
     * its scoping.
     */
    public static SeriesCatDao proxyProvideSeriesCatDao(DatabaseModule instance,
            Provider<AppDatabase> databaseProvider) {
        return provideSeriesCatDao(instance, databaseProvider.get());
    }
    @Override
    public SeriesCatDao get() {
        return proxyProvideSeriesCatDao(module, databaseProvider);
    }
}
