/*
 * Wraps DatabaseModule's VodDao method in Dagger's Factory interface. get() calls the static
 * proxy, which pulls a database from the stored provider. The provide method then calls the module
 * and checks the result for null.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.database.vod.VodDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module for a VodDao on every get(). No caching happens here, and the AppDatabase
 * provider is resolved first.
 */
public final class ProvideVodDaoFactory implements Factory<VodDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> databaseProvider;
    public ProvideVodDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    /**
     * Static twin of the constructor that checks nothing. A null argument fails only during get().
     */
    public static ProvideVodDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        return new ProvideVodDaoFactory(module, databaseProvider);
    }
    public static VodDao provideVodDao(DatabaseModule instance, AppDatabase database) {
        // A null DAO from the module fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(instance.provideVodDao(database),  "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Asks the provider on every call. Whether the AppDatabase is shared depends on the provider's
     * scoping.
     */
    public static VodDao proxyProvideVodDao(DatabaseModule instance,
            Provider<AppDatabase> databaseProvider) {
        return provideVodDao(instance, databaseProvider.get());
    }
    @Override
    public VodDao get() {
        return proxyProvideVodDao(module, databaseProvider);
    }
}
