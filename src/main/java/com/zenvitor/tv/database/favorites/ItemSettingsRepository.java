/*
 * Passes item settings reads and writes straight to the DAO it is given; reads come back as an
 * unsubscribed Single, and writes run synchronously on the caller's thread.
 */
package com.zenvitor.tv.database.favorites;

import com.zenvitor.tv.model.ChannelState;

import io.reactivex.Single;

import java.util.List;

public class ItemSettingsRepository implements ItemSettingsDataSource {
    private final ItemSettingsDaoBase dao;

    public ItemSettingsRepository(ItemSettingsDaoBase dao) {
        this.dao = dao;
    }

    public Single<List<ChannelState>> loadItemSettings(int origin) {
        return dao.getItemSettingsByOrigin(origin);
    }

    public void saveItemSetting(ChannelState itemSetting) {
        dao.upsertItemSetting(itemSetting);
    }

    public void saveItemSettings(List<ChannelState> itemSettings) {
        dao.upsertItemSettings(itemSettings);
    }
}
