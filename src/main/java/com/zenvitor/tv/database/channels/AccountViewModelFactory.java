package com.zenvitor.tv.database.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new AccountViewModel, with a DAO taken fresh from the provider.
 */
public final class AccountViewModelFactory implements Factory<AccountViewModel> {
    private final Provider<LiveChannelsDaoBase> daoProvider;

    public AccountViewModelFactory(Provider<LiveChannelsDaoBase> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public AccountViewModel get() {
        return new AccountViewModel(daoProvider.get());
    }

    public static AccountViewModelFactory create(Provider<LiveChannelsDaoBase> daoProvider) {
        return new AccountViewModelFactory(daoProvider);
    }
}
