/*
 * Wraps DatabaseModule's LiveChannelsDaoBase method in Dagger's Factory interface. get() goes
 * through the static proxy, which takes an AppDatabase from the stored provider. The static
 * provide method then calls the module and checks the DAO it returns.
 */
package com.zenvitor.tv.di.module;

import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.database.channels.LiveChannelsDaoBase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module for a LiveChannelsDaoBase on every get(). No caching happens here, and the
 * AppDatabase provider is resolved before the module runs.
 */
public final class ProvideLiveChannelsDaoFactory implements Factory<LiveChannelsDaoBase> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> databaseProvider;
    public ProvideLiveChannelsDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    /**
     * Static equivalent of the constructor with no argument checks. A null module or provider
     * fails only later, inside get().
     */
    public static ProvideLiveChannelsDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        return new ProvideLiveChannelsDaoFactory(module, databaseProvider);
    }
    public static LiveChannelsDaoBase provideLiveChannelsDao(DatabaseModule instance, AppDatabase database) {
        // A null DAO from the module fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(instance.provideLiveChannelsDao(database),  "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Calls the provider every time. Whether the same AppDatabase is returned depends on the
     * provider's scoping, not on this class.
     */
    public static LiveChannelsDaoBase proxyProvideLiveChannelsDao(DatabaseModule instance,
            Provider<AppDatabase> databaseProvider) {
        return provideLiveChannelsDao(instance, databaseProvider.get());
    }
    @Override
    public LiveChannelsDaoBase get() {
        return proxyProvideLiveChannelsDao(module, databaseProvider);
    }
}
