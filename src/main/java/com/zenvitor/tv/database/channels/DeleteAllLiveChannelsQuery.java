package com.zenvitor.tv.database.channels;

import b.o.h_2;
import b.o.l;

class DeleteAllLiveChannelsQuery extends l {
    final LiveChannelDatabase database;

    DeleteAllLiveChannelsQuery(LiveChannelDatabase db, h_2 __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String c() {
        // There is no WHERE clause, so every row of live_table is removed.
        return "DELETE from live_table";
    }
}
