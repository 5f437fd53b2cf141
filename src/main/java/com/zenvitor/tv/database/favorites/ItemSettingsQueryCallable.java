/*
 * Reads item_settings_table rows from a bound RoomSQLiteQuery into ChannelState objects each time
 * call runs, which ItemSettingsDaoImpl arranges through Single.fromCallable. Column indexes are
 * found by name once, each row fills the six-argument constructor in column order, and the cursor
 * is closed on every exit.
 */
package com.zenvitor.tv.database.favorites;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zenvitor.tv.model.ChannelState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ItemSettingsQueryCallable implements Callable<List<ChannelState>> {
    final ItemSettingsDaoImpl database;

    final RoomSQLiteQuery statement;

    ItemSettingsQueryCallable(ItemSettingsDaoImpl db, RoomSQLiteQuery statement) {
        this.database = db;
        this.statement = statement;
    }

    @Override
    public List<ChannelState> call() throws Exception {
        // database here is the DAO, and its database field is the RoomDatabase that runs the query
        // on the calling thread.
        final Cursor cursor = database.database.query(statement);
        try {
            final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
            final int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("entityId");
            final int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("itemOrder");
            final int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("isFavorite");
            final int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("isLocked");
            final int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("origin");
            final List<ChannelState> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                final ChannelState item;
                final int id = cursor.getInt(columnIndexOrThrow);
                final String entityId = cursor.getString(columnIndexOrThrow2);
                final int itemOrder = cursor.getInt(columnIndexOrThrow3);
                // Flags are stored as integers; nonzero reads as true.
                final boolean favorite = cursor.getInt(columnIndexOrThrow4) != 0;
                final boolean locked = cursor.getInt(columnIndexOrThrow5) != 0;
                final int origin = cursor.getInt(columnIndexOrThrow6);
                item = new ChannelState(id, entityId, itemOrder, favorite, locked, origin);
                result.add(item);
            }

            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The pooled query goes back to Room only when this callable is garbage-collected, so
        // every call reuses the same binding.
        statement.release();
    }
}
