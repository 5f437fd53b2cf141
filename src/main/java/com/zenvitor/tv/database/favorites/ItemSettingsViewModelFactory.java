/*
 * Dagger Factory that creates a new ItemSettingsViewModel on every get, pulling the DAO from the
 * provider each time rather than caching either.
 */
package com.zenvitor.tv.database.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemSettingsViewModelFactory implements Factory<ItemSettingsViewModel> {
    private final Provider<ItemSettingsDaoBase> provider;

    public ItemSettingsViewModelFactory(Provider<ItemSettingsDaoBase> provider) {
        this.provider = provider;
    }

    @Override
    public ItemSettingsViewModel get() {
        return provideItemSettingsViewModel(provider);
    }

    public static ItemSettingsViewModelFactory newInstance(Provider<ItemSettingsDaoBase> provider) {
        return new ItemSettingsViewModelFactory(provider);
    }

    /**
     * Static form used by get; provider.get is called here, not when the factory is built.
     */
    public static ItemSettingsViewModel provideItemSettingsViewModel(Provider<ItemSettingsDaoBase> provider) {
        return new ItemSettingsViewModel(provider.get());
    }
}
