package com.zenvitor.tv.database.favorites;

import b.o.h_2;
import b.o.l;

class DeleteItemSettingsQuery extends l {
    final ItemSettingsDaoImpl database;

    DeleteItemSettingsQuery(ItemSettingsDaoImpl db, h_2 __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String c() {
        // Removes only rows matching both origin and entity, and origin is bound first.
        return "DELETE from item_settings_table where origin = ? AND EntityId =?";
    }
}
