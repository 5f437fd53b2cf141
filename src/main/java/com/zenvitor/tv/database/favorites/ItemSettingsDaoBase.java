package com.zenvitor.tv.database.favorites;

import com.zenvitor.tv.model.ChannelState;

import io.reactivex.Single;

import java.util.List;

public abstract class ItemSettingsDaoBase {

    // Updates order and lock of rows that already exist for the entity and origin, inserts the others
    void upsertItemSettings(List<ChannelState> itemSettings) {
        // An empty list does nothing and a null list throws on iteration. This bulk path never
        // writes isFavorite, so an existing row keeps its favorite flag; only newly inserted rows
        // take it from the item.
        for (ChannelState itemSetting : itemSettings) {
            int count = countByEntityAndOrigin(itemSetting.getEntityId(), itemSetting.getOrigin());
            if (count > 0) {
                updateOrderAndLock(itemSetting.getItemOrder(), itemSetting.isLocked(), itemSetting.getEntityId(), itemSetting.getOrigin());
            } else {
                insertItemSetting(itemSetting);
            }
        }
    }

    abstract int countByEntityAndOrigin(String entityId, int origin);

    abstract Single<List<ChannelState>> getItemSettingsByOrigin(int origin);

    abstract void updateOrderAndLock(int order, boolean locked, String entityId, int origin);

    // Updates order, favorite and lock of an existing row for the entity and origin, inserts it otherwise
    void upsertItemSetting(ChannelState itemSetting) {
        int count = countByEntityAndOrigin(itemSetting.getEntityId(), itemSetting.getOrigin());
        if (count > 0) {
            // Unlike the bulk path, this overwrites isFavorite on an existing row.
            updateOrderFavoriteLock(itemSetting.getItemOrder(), itemSetting.isFavorite(), itemSetting.isLocked(), itemSetting.getEntityId(), itemSetting.getOrigin());
        } else {
            insertItemSetting(itemSetting);
        }
    }

    abstract void updateOrderFavoriteLock(int order, boolean favorite, boolean locked, String entityId, int origin);

    abstract void insertItemSetting(ChannelState itemSetting);
}
