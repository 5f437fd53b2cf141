/*
 * Wraps DatabaseModule.provideSeriesDao as a Dagger Factory. Each get() goes through
 * proxyProvideSeriesDao, which resolves the AppDatabase provider and passes the database to the
 * static provideSeriesDao. That method turns a null module result into a NullPointerException with
 * the @Provides message. No result is kept, so every call reaches the module again.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.database.series.SeriesDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSeriesDaoFactory implements Factory<SeriesDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> databaseProvider;
    public ProvideSeriesDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    public static ProvideSeriesDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        return new ProvideSeriesDaoFactory(module, databaseProvider);
    }
    public static SeriesDao provideSeriesDao(DatabaseModule instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideSeriesDao(database),  "Cannot return null from a non-@Nullable @Provides method");
    }
    public static SeriesDao proxyProvideSeriesDao(DatabaseModule instance,
            Provider<AppDatabase> databaseProvider) {
        return provideSeriesDao(instance, databaseProvider.get());
    }
    @Override
    public SeriesDao get() {
        return proxyProvideSeriesDao(module, databaseProvider);
    }
}
