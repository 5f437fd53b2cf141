/*
 * Reads the newest VOD row for VodDaoImpl.getFirst(), which wraps this callable in
 * Single.fromCallable with a query ordered by added descending and limited to one row. call() runs
 * the query through the dao's database, maps only the first row into a StreamItem and closes the
 * cursor in finally, on success and on the thrown empty-result error alike.
 */
package com.zenvitor.tv.database.vod;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.zenvitor.tv.model.StreamItem;

import java.util.concurrent.Callable;

class LatestVodCallable implements Callable<StreamItem> {
    final RoomSQLiteQuery query;
    final VodDaoImpl dao;

    LatestVodCallable(VodDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    // Releases the query once the callable is no longer referenced.
    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    public StreamItem call() throws Exception {
        final Cursor c = dao.database.query(this.query);
        try {
            // All fourteen column indices are resolved by name up front, so a missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfId = c.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNum = c.getColumnIndexOrThrow("num");
            final int _cursorIndexOfName = c.getColumnIndexOrThrow("name");
            final int _cursorIndexOfStreamType = c.getColumnIndexOrThrow("streamType");
            final int _cursorIndexOfStreamId = c.getColumnIndexOrThrow("streamId");
            final int _cursorIndexOfStreamIcon = c.getColumnIndexOrThrow("streamIcon");
            final int _cursorIndexOfRating = c.getColumnIndexOrThrow("rating");
            final int _cursorIndexOfRating5Based = c.getColumnIndexOrThrow("rating5based");
            final int _cursorIndexOfAdded = c.getColumnIndexOrThrow("added");
            final int _cursorIndexOfCategoryId = c.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfContainerExtension = c.getColumnIndexOrThrow("containerExtension");
            final int _cursorIndexOfCustomSid = c.getColumnIndexOrThrow("customSid");
            final int _cursorIndexOfDirectSource = c.getColumnIndexOrThrow("directSource");
            final int _cursorIndexOfFavorite = c.getColumnIndexOrThrow("favorite");
            final StreamItem _result;
            // Only the first row is mapped; with the limit 1 query from getFirst() there is no
            // other, and an empty cursor makes moveToFirst() return false.
            if (c.moveToFirst()) {
                final int _tmpId;
                _tmpId = c.getInt(_cursorIndexOfId);
                final Integer _tmpNum;
                // num and streamId are nullable Integers, so NULL is checked before getInt to keep
                // it from becoming a number.
                if (c.isNull(_cursorIndexOfNum)) {
                    _tmpNum = null;
                } else {
                    _tmpNum = c.getInt(_cursorIndexOfNum);
                }
                final String _tmpName;
                // The text columns are passed to StreamItem exactly as getString returns them,
                // with no null check.
                _tmpName = c.getString(_cursorIndexOfName);
                final String _tmpStreamType;
                _tmpStreamType = c.getString(_cursorIndexOfStreamType);
                final Integer _tmpStreamId;
                if (c.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null;
                } else {
                    _tmpStreamId = c.getInt(_cursorIndexOfStreamId);
                }
                final String _tmpStreamIcon;
                _tmpStreamIcon = c.getString(_cursorIndexOfStreamIcon);
                final String _tmpRating;
                _tmpRating = c.getString(_cursorIndexOfRating);
                final String _tmpRating5Based;
                _tmpRating5Based = c.getString(_cursorIndexOfRating5Based);
                final String _tmpAdded;
                _tmpAdded = c.getString(_cursorIndexOfAdded);
                final String _tmpCategoryId;
                _tmpCategoryId = c.getString(_cursorIndexOfCategoryId);
                final String _tmpContainerExtension;
                _tmpContainerExtension = c.getString(_cursorIndexOfContainerExtension);
                final String _tmpCustomSid;
                _tmpCustomSid = c.getString(_cursorIndexOfCustomSid);
                final String _tmpDirectSource;
                _tmpDirectSource = c.getString(_cursorIndexOfDirectSource);
                final boolean _tmpFavorite;
                final int _tmp;
                // favorite is stored as an integer and any non-zero value counts as true, e.g. 1
                // gives true and 0 gives false.
                _tmp = c.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp != 0;
                _result = new StreamItem(_tmpId,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpRating,_tmpRating5Based,_tmpAdded,_tmpCategoryId,_tmpContainerExtension,_tmpCustomSid,_tmpDirectSource,_tmpFavorite);
            } else {
                _result = null;
            }
            // An empty table is reported as an error rather than a null result, because a Single
            // cannot emit null; subscribers such as MovieViewModel.loadLatest() then take their
            // error path.
            if(_result == null) {
                // The message carries the SQL text from query.getSql(), which identifies the query
                // that came back empty.
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return _result;
        } finally {
            c.close();
        }
    }
}
