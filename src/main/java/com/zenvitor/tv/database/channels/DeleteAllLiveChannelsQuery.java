/*
 * Supplies Room's reusable SharedSQLiteStatement with a parameterless SQL that deletes every row
 * of live_table; the database field keeps the owning LiveChannelDatabase.
 */
package com.zenvitor.tv.database.channels;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllLiveChannelsQuery extends SharedSQLiteStatement {
    final LiveChannelDatabase database;

    DeleteAllLiveChannelsQuery(LiveChannelDatabase db, RoomDatabase __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String createQuery() {
        return "DELETE from live_table";
    }
}
