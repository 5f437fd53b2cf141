/*
 * Binds a LiveStream to a single UPDATE OR REPLACE of live_table for Room's
 * EntityDeletionOrUpdateAdapter, which calls createQuery for the SQL and bind for each entity it
 * updates. Positions 1 to 15 set every column, including id, in the same order as the insert
 * adapter, and position 16 selects the row by the entity's current id. Null wrapper fields become
 * SQL NULL and the favorite and locked flags are stored as 0 or 1.
 */
package com.zenvitor.tv.database.channels;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.LiveStream;

class LiveChannelUpdateAdapter extends EntityDeletionOrUpdateAdapter<LiveStream> {
    final LiveChannelDatabase database;

    LiveChannelUpdateAdapter(LiveChannelDatabase db, RoomDatabase __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String createQuery() {
        // OR REPLACE applies when the new values break a uniqueness constraint: the conflicting
        // other row is deleted so this update can go through.
        return "UPDATE OR REPLACE `live_table` SET `id` = ?,`num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`epgChannelId` = ?,`added` = ?,`categoryId` = ?,`customSid` = ?,`tvArchive` = ?,`directSource` = ?,`tvArchiveDuration` = ?,`favorite` = ?,`locked` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, LiveStream value) {
        stmt.bindLong(1, value.getId());
        if (value.getNum() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getNum());
        }
        if (value.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getName());
        }
        if (value.getStreamType() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getStreamType());
        }
        if (value.getStreamId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getStreamId());
        }
        if (value.getStreamIcon() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getStreamIcon());
        }
        if (value.getEpgChannelId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getEpgChannelId());
        }
        if (value.getAdded() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getAdded());
        }
        if (value.getCategoryId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getCategoryId());
        }
        if (value.getCustomSid() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getCustomSid());
        }
        if (value.getTvArchive() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, value.getTvArchive());
        }
        if (value.getDirectSource() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getDirectSource());
        }
        if (value.getTvArchiveDuration() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, value.getTvArchiveDuration());
        }
        final int tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(14, tmp);
        final int tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(15, tmp_1);
        // The same id is bound to both the SET and the WHERE, so an entity with id 7 updates the
        // row whose id is 7 and leaves that id unchanged; an id with no stored row updates
        // nothing.
        stmt.bindLong(16, value.getId());
    }
}
