/*
 * Turns the rows returned by a bound RoomSQLiteQuery, laid out as live_table columns, into a list
 * of LiveStream objects each time call runs. Column positions are looked up by name once, then
 * each row is read through them and passed to the fifteen-argument LiveStream constructor in
 * column order. The cursor is closed whatever happens, while the query itself is only returned to
 * Room's pool from finalize, so repeated calls rerun the same bound statement.
 */
package com.zenvitor.tv.database.channels;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zenvitor.tv.model.LiveStream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class LiveChannelsCursorCallable implements Callable<List<LiveStream>> {
    final LiveChannelDatabase database;

    /**
     * Bound query owned by this callable; it stays bound until finalize releases it.
     */
    final RoomSQLiteQuery statement;

    LiveChannelsCursorCallable(LiveChannelDatabase db, RoomSQLiteQuery statement) {
        this.database = db;
        this.statement = statement;
    }

    @Override
    public List<LiveStream> call() throws Exception {
        // Runs the statement through the RoomDatabase held in the database field of the
        // LiveChannelDatabase, on whatever thread call is invoked from.
        final Cursor cursor = database.database.query(statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result has no column of
            // that name, so a query must select all fifteen columns, for example with SELECT *.
            final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
            final int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("num");
            final int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("name");
            final int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("streamType");
            final int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("streamId");
            final int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("streamIcon");
            final int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("epgChannelId");
            final int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("added");
            final int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("categoryId");
            final int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("customSid");
            final int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("tvArchive");
            final int columnIndexOrThrow12 = cursor.getColumnIndexOrThrow("directSource");
            final int columnIndexOrThrow13 = cursor.getColumnIndexOrThrow("tvArchiveDuration");
            final int columnIndexOrThrow14 = cursor.getColumnIndexOrThrow("favorite");
            final int columnIndexOrThrow15 = cursor.getColumnIndexOrThrow("locked");
            // Presized to the row count; an empty result yields an empty list, not null.
            final List<LiveStream> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                final LiveStream tmp;
                final int id = cursor.getInt(columnIndexOrThrow);
                final Integer num;
                // Nullable integer columns are tested with isNull first so a stored NULL stays
                // null instead of being read as a number.
                if (cursor.isNull(columnIndexOrThrow2)) {
                    num = null;
                } else {
                    num = cursor.getInt(columnIndexOrThrow2);
                }
                final String name = cursor.getString(columnIndexOrThrow3);
                final String streamType = cursor.getString(columnIndexOrThrow4);
                final Integer streamId;
                if (cursor.isNull(columnIndexOrThrow5)) {
                    streamId = null;
                } else {
                    streamId = cursor.getInt(columnIndexOrThrow5);
                }
                final String streamIcon = cursor.getString(columnIndexOrThrow6);
                final String epgChannelId = cursor.getString(columnIndexOrThrow7);
                final String added = cursor.getString(columnIndexOrThrow8);
                final String categoryId = cursor.getString(columnIndexOrThrow9);
                final String customSid = cursor.getString(columnIndexOrThrow10);
                final Integer tvArchive;
                if (cursor.isNull(columnIndexOrThrow11)) {
                    tvArchive = null;
                } else {
                    tvArchive = cursor.getInt(columnIndexOrThrow11);
                }
                final String directSource = cursor.getString(columnIndexOrThrow12);
                final Integer tvArchiveDuration;
                if (cursor.isNull(columnIndexOrThrow13)) {
                    tvArchiveDuration = null;
                } else {
                    tvArchiveDuration = cursor.getInt(columnIndexOrThrow13);
                }
                // Booleans are stored as integers: any nonzero value reads as true, 0 as false.
                final boolean favorite = (cursor.getInt(columnIndexOrThrow14) != 0);
                final boolean locked = (cursor.getInt(columnIndexOrThrow15) != 0);
                tmp = new LiveStream(id, num, name, streamType, streamId, streamIcon, epgChannelId, added, categoryId, customSid, tvArchive, directSource, tvArchiveDuration, favorite, locked);
                result.add(tmp);
            }

            return result;
        } finally {
            // Closing here covers both a normal return and an exception thrown while reading.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        statement.release();
    }
}
