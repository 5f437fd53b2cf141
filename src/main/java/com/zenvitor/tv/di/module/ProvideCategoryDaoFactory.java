/*
 * Wraps DatabaseModule.provideCategoryDao as a Dagger Factory. On each get(),
 * proxyProvideCategoryDao resolves the AppDatabase provider and hands the database to the static
 * provideCategoryDao. That method throws a NullPointerException with the @Provides message if the
 * module returns null. No DAO is stored, so any caching depends on the module or the database.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.database.category.CategoryDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCategoryDaoFactory implements Factory<CategoryDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> databaseProvider;
    public ProvideCategoryDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    /**
     * Static entry point that does the same as the constructor.
     */
    public static ProvideCategoryDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        return new ProvideCategoryDaoFactory(module, databaseProvider);
    }
    public static CategoryDao provideCategoryDao(DatabaseModule instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideCategoryDao(database),  "Cannot return null from a non-@Nullable @Provides method");
    }
    public static CategoryDao proxyProvideCategoryDao(DatabaseModule instance,
            Provider<AppDatabase> databaseProvider) {
        return provideCategoryDao(instance, databaseProvider.get());
    }
    @Override
    public CategoryDao get() {
        return proxyProvideCategoryDao(module, databaseProvider);
    }
}
