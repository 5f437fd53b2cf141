/*
 * Shared Room statement setting itemOrder and isLocked, leaving isFavorite as is, for rows
 * matching an origin and entity id, bound in that placeholder order.
 */
package com.zenvitor.tv.database.favorites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateOrderLockQuery extends SharedSQLiteStatement {
    final ItemSettingsDaoImpl database;

    UpdateOrderLockQuery(ItemSettingsDaoImpl db, RoomDatabase __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String createQuery() {
        return "UPDATE item_settings_table SET itemOrder=?, isLocked=? where origin = ? AND EntityId =?";
    }
}
