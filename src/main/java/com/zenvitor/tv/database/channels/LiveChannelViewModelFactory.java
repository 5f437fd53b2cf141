/*
 * Lets a dependency graph build LiveChannelViewModel from a Provider of LiveChannelsDaoBase, and
 * create is the static way to make the factory.
 */
package com.zenvitor.tv.database.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new LiveChannelViewModel, with a DAO taken fresh from the provider.
 */
public final class LiveChannelViewModelFactory implements Factory<LiveChannelViewModel> {
    private final Provider<LiveChannelsDaoBase> daoProvider;

    public LiveChannelViewModelFactory(Provider<LiveChannelsDaoBase> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public LiveChannelViewModel get() {
        // Whether instances share one DAO depends on the provider's scope, not on this factory.
        return new LiveChannelViewModel(daoProvider.get());
    }

    public static LiveChannelViewModelFactory create(Provider<LiveChannelsDaoBase> daoProvider) {
        return new LiveChannelViewModelFactory(daoProvider);
    }
}
