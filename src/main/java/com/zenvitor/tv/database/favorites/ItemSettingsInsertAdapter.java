/*
 * Binds a ChannelState to an INSERT OR REPLACE into item_settings_table for Room's
 * EntityInsertionAdapter, placeholders in the order id, entityId, itemOrder, isFavorite, isLocked,
 * origin.
 */
package com.zenvitor.tv.database.favorites;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.ChannelState;

class ItemSettingsInsertAdapter extends EntityInsertionAdapter<ChannelState> {
    final ItemSettingsDaoImpl database;

    ItemSettingsInsertAdapter(ItemSettingsDaoImpl db, RoomDatabase __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String createQuery() {
        // An id of 0 is bound through nullif as NULL, leaving the key out of the insert; booleans
        // go in as 1 or 0.
        return "INSERT OR REPLACE INTO `item_settings_table`(`id`,`entityId`,`itemOrder`,`isFavorite`,`isLocked`,`origin`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ChannelState value) {
        statement.bindLong(1, value.getId());
        // A null entity id becomes SQL NULL.
        if (value.getEntityId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getEntityId());
        }
        statement.bindLong(3, value.getItemOrder());
        statement.bindLong(4, value.isFavorite() ? 1L : 0L);
        statement.bindLong(5, value.isLocked() ? 1L : 0L);
        statement.bindLong(6, value.getOrigin());
    }
}
