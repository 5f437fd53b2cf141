package com.zenvitor.tv.database.favorites;

import f.a.a_2;

public final class ItemSettingsViewModelFactory implements d.b.c_2<ItemSettingsViewModel> {
    private final a_2<ItemSettingsDaoBase> provider;

    public ItemSettingsViewModelFactory(a_2<ItemSettingsDaoBase> provider) {
        this.provider = provider;
    }

    /**
     * Builds a new view model on every call, and nothing is cached.
     */
    @Override
    public ItemSettingsViewModel get() {
        return provideItemSettingsViewModel(provider);
    }

    public static ItemSettingsViewModelFactory newInstance(a_2<ItemSettingsDaoBase> provider) {
        return new ItemSettingsViewModelFactory(provider);
    }

    public static ItemSettingsViewModel provideItemSettingsViewModel(a_2<ItemSettingsDaoBase> provider) {
        // Asks the provider for a DAO each time it is called.
        return new ItemSettingsViewModel(provider.get());
    }
}
