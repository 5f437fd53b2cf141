/*
 * Wraps DatabaseModule.provideAppDatabase as a Dagger Factory. get() forwards to
 * proxyProvideAppDatabase, which takes an Application from its provider and passes it to the
 * static provideAppDatabase. That static method turns a null result into a NullPointerException
 * carrying the @Provides message. Nothing is cached here, so every get() asks both the provider
 * and the module again.
 */
package com.zenvitor.tv.di.module;

import android.app.Application;

import com.zenvitor.tv.database.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppDatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule module;
    private final Provider<Application> applicationProvider;
    public ProvideAppDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }
    /**
     * Static entry point that does the same as the constructor.
     */
    public static ProvideAppDatabaseFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
        return new ProvideAppDatabaseFactory(module, applicationProvider);
    }
    public static AppDatabase provideAppDatabase(DatabaseModule instance, Application application) {
        return Preconditions.checkNotNull(instance.provideAppDatabase(application),  "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AppDatabase proxyProvideAppDatabase(DatabaseModule instance, Provider<Application> applicationProvider) {
        return provideAppDatabase(instance, applicationProvider.get());
    }
    @Override
    public AppDatabase get() {
        return proxyProvideAppDatabase(module, applicationProvider);
    }
}
