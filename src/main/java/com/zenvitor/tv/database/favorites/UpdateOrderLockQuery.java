package com.zenvitor.tv.database.favorites;

import b.o.h_2;
import b.o.l;

class UpdateOrderLockQuery extends l {
    final ItemSettingsDaoImpl database;

    UpdateOrderLockQuery(ItemSettingsDaoImpl db, h_2 __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String c() {
        // Placeholder order is itemOrder, isLocked, origin, EntityId, and callers bind in exactly
        // this order.
        return "UPDATE item_settings_table SET itemOrder=?, isLocked=? where origin = ? AND EntityId =?";
    }
}
