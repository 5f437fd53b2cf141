package com.zenvitor.tv.database.favorites;

import b.o.d_2;
import b.o.h_2;
import b.p.a.f_2;

import com.zenvitor.tv.model.ChannelState;

class ItemSettingsInsertAdapter extends d_2<ChannelState> {
    final ItemSettingsDaoImpl database;

    ItemSettingsInsertAdapter(ItemSettingsDaoImpl db, h_2 __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String c() {
        // nullif stores an id of 0 as NULL, so 0 is never written as the id. OR REPLACE deletes
        // any row that conflicts on a unique constraint before inserting.
        return "INSERT OR REPLACE INTO `item_settings_table`(`id`,`entityId`,`itemOrder`,`isFavorite`,`isLocked`,`origin`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void a(f_2 statement, ChannelState value) {
        statement.a(1, value.getId());
        if (value.getEntityId() == null) {
            statement.a(2);
        } else {
            statement.a(2, value.getEntityId());
        }
        statement.a(3, value.getItemOrder());
        statement.a(4, value.isFavorite() ? 1L : 0L);
        statement.a(5, value.isLocked() ? 1L : 0L);
        statement.a(6, value.getOrigin());
    }
}
