/*
 * Adapts DatabaseModule's ItemSettingsDaoBase method to Dagger's Factory interface. get() passes
 * the stored module and database provider to the static proxy. The proxy pulls an AppDatabase from
 * the provider and hands both to the static provide method, which calls the module and rejects
 * null.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.database.favorites.ItemSettingsDaoBase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module for an ItemSettingsDaoBase on every get(). The AppDatabase provider is resolved
 * first, so building the database always comes before the DAO.
 */
public final class ProvideItemSettingsDaoFactory implements Factory<ItemSettingsDaoBase> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> databaseProvider;
    public ProvideItemSettingsDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    /**
     * Static counterpart of the constructor that checks neither argument. A null module or
     * provider only fails once get() runs.
     */
    public static ProvideItemSettingsDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        return new ProvideItemSettingsDaoFactory(module, databaseProvider);
    }
    public static ItemSettingsDaoBase provideItemSettingsDao(DatabaseModule instance, AppDatabase database) {
        // A null DAO from the module fails here with a NullPointerException instead of reaching
        // the injection site.
        return Preconditions.checkNotNull(instance.provideItemSettingsDao(database),  "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Asks the provider on every call. Whether the same AppDatabase comes back depends on how that
     * provider is scoped.
     */
    public static ItemSettingsDaoBase proxyProvideItemSettingsDao(DatabaseModule instance,
            Provider<AppDatabase> databaseProvider) {
        return provideItemSettingsDao(instance, databaseProvider.get());
    }
    @Override
    public ItemSettingsDaoBase get() {
        return proxyProvideItemSettingsDao(module, databaseProvider);
    }
}
