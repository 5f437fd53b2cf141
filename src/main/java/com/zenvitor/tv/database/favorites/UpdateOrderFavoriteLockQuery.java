package com.zenvitor.tv.database.favorites;

import b.o.h_2;
import b.o.l;

class UpdateOrderFavoriteLockQuery extends l {
    final ItemSettingsDaoImpl database;

    UpdateOrderFavoriteLockQuery(ItemSettingsDaoImpl db, h_2 __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String c() {
        // Placeholder order is itemOrder, isFavorite, isLocked, origin, EntityId, and binding must
        // follow it.
        return "UPDATE item_settings_table SET itemOrder=?, isFavorite =?, isLocked=? where origin = ? AND EntityId =?";
    }
}
