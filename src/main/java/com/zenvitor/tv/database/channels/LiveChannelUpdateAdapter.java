package com.zenvitor.tv.database.channels;

import b.o.c_2;
import b.o.h_2;
import b.p.a.f_2;

import com.zenvitor.tv.model.LiveStream;

class LiveChannelUpdateAdapter extends c_2<LiveStream> {
    final LiveChannelDatabase database;

    LiveChannelUpdateAdapter(LiveChannelDatabase db, h_2 __db) {
        super(__db);
        this.database = db;
    }

    @Override
    public String c() {
        // Sixteen placeholders: the fifteen SET values in column order, then the id for WHERE. OR
        // REPLACE deletes another row when the new values collide with it on a unique constraint.
        return "UPDATE OR REPLACE `live_table` SET `id` = ?,`num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`epgChannelId` = ?,`added` = ?,`categoryId` = ?,`customSid` = ?,`tvArchive` = ?,`directSource` = ?,`tvArchiveDuration` = ?,`favorite` = ?,`locked` = ? WHERE `id` = ?";
    }

    @Override
    public void a(f_2 stmt, LiveStream value) {
        // The id is bound here and again at index 16, so the row keeps its id and is found by it.
        stmt.a(1, value.getId());
        if (value.getNum() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getNum());
        }
        if (value.getName() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getName());
        }
        if (value.getStreamType() == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.getStreamType());
        }
        if (value.getStreamId() == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.getStreamId());
        }
        if (value.getStreamIcon() == null) {
            stmt.a(6);
        } else {
            stmt.a(6, value.getStreamIcon());
        }
        if (value.getEpgChannelId() == null) {
            stmt.a(7);
        } else {
            stmt.a(7, value.getEpgChannelId());
        }
        if (value.getAdded() == null) {
            stmt.a(8);
        } else {
            stmt.a(8, value.getAdded());
        }
        if (value.getCategoryId() == null) {
            stmt.a(9);
        } else {
            stmt.a(9, value.getCategoryId());
        }
        if (value.getCustomSid() == null) {
            stmt.a(10);
        } else {
            stmt.a(10, value.getCustomSid());
        }
        if (value.getTvArchive() == null) {
            stmt.a(11);
        } else {
            stmt.a(11, value.getTvArchive());
        }
        if (value.getDirectSource() == null) {
            stmt.a(12);
        } else {
            stmt.a(12, value.getDirectSource());
        }
        if (value.getTvArchiveDuration() == null) {
            stmt.a(13);
        } else {
            stmt.a(13, value.getTvArchiveDuration());
        }
        // Flags go in as 1 or 0, matching the insert adapter.
        final int tmp = value.isFavorite() ? 1 : 0;
        stmt.a(14, tmp);
        final int tmp_1 = value.isLocked() ? 1 : 0;
        stmt.a(15, tmp_1);
        // Matching is by id only, so every other field may change freely.
        stmt.a(16, value.getId());
    }
}
