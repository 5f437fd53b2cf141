/*
 * Adapts DatabaseModule's LiveCatDao method to Dagger's Factory interface. get() hands the stored
 * module and provider to the proxy, which takes a database from the provider. The provide method
 * then calls the module and checks the result for null.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.database.livecat.LiveCatDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module for a LiveCatDao on every get(). No caching happens here, and the AppDatabase
 * provider is resolved before the module method runs.
 */
public final class ProvideLiveCatDaoFactory implements Factory<LiveCatDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> databaseProvider;
    public ProvideLiveCatDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    /**
     * Same as the constructor, and checks no arguments. A null module or provider surfaces only
     * when get() is called.
     */
    public static ProvideLiveCatDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        return new ProvideLiveCatDaoFactory(module, databaseProvider);
    }
    public static LiveCatDao provideLiveCatDao(DatabaseModule instance, AppDatabase database) {
        // A null DAO from the module fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(instance.provideLiveCatDao(database),  "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Asks the provider anew on each call. Whether it returns the same database is up to the
     * provider's scoping.
     */
    public static LiveCatDao proxyProvideLiveCatDao(DatabaseModule instance,
            Provider<AppDatabase> databaseProvider) {
        return provideLiveCatDao(instance, databaseProvider.get());
    }
    @Override
    public LiveCatDao get() {
        return proxyProvideLiveCatDao(module, databaseProvider);
    }
}
