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
public final class ProvideUserDaoFactory implements Factory<SeriesCatDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> databaseProvider;
    public ProvideUserDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    public static ProvideUserDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        return new ProvideUserDaoFactory(module, databaseProvider);
    }
    public static SeriesCatDao provideUserDao(DatabaseModule instance, AppDatabase database) {
        // A null DAO from the module fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(instance.provideUserDao(database),  "Cannot return null from a non-@Nullable @Provides method");
    }
    public static SeriesCatDao proxyProvideUserDao(DatabaseModule instance,
            Provider<AppDatabase> databaseProvider) {
        return provideUserDao(instance, databaseProvider.get());
    }
    @Override
    public SeriesCatDao get() {
        return proxyProvideUserDao(module, databaseProvider);
    }
}
