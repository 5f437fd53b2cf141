/*
 * Shared Room statement deleting item_settings_table rows matching an origin (first placeholder)
 * and entity id (second); SQLite treats EntityId and entityId alike.
 */
package com.zenvitor.tv.database.favorites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteItemSettingsQuery extends SharedSQLiteStatement {
    final ItemSettingsDaoImpl database;

    DeleteItemSettingsQuery(ItemSettingsDaoImpl db, RoomDatabase __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String createQuery() {
        return "DELETE from item_settings_table where origin = ? AND EntityId =?";
    }
}
