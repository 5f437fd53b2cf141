/*
 * Shared Room statement updating itemOrder, isFavorite and isLocked for the row matching an origin
 * and entity id; bind order is order, favorite, locked, origin, entity id.
 */
package com.zenvitor.tv.database.favorites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateOrderFavoriteLockQuery extends SharedSQLiteStatement {
    final ItemSettingsDaoImpl database;

    UpdateOrderFavoriteLockQuery(ItemSettingsDaoImpl db, RoomDatabase __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String createQuery() {
        return "UPDATE item_settings_table SET itemOrder=?, isFavorite =?, isLocked=? where origin = ? AND EntityId =?";
    }
}
