/*
 * Reads and writes live_table through Room. Each read acquires a RoomSQLiteQuery, binds at most
 * one argument and wraps a callable in a Single, so nothing runs until something subscribes.
 * Writes run at once on the caller's thread, each inside its own transaction on the shared
 * RoomDatabase. The three adapters are built once in the constructor and reused on every call.
 */
package com.zenvitor.tv.database.channels;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.LiveStream;

import io.reactivex.Single;

import java.util.List;

/**
 * The live_table DAO that AppDatabase_Impl creates, in the form of the other DaoImpls.
 */
public final class LiveChannelDatabase extends LiveChannelsDaoBase {
    /**
     * Package-visible, and the adapters and callables built here are handed this object.
     */
    final RoomDatabase database;

    private final EntityInsertionAdapter<LiveStream> insertAdapter;

    private final EntityDeletionOrUpdateAdapter<LiveStream> updateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public LiveChannelDatabase(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LiveChannelInsertAdapter(this, database);
        this.updateAdapter = new LiveChannelUpdateAdapter(this, database);
        this.deleteAllStatement = new DeleteAllLiveChannelsQuery(this, database);
    }

    @Override
    Single<List<LiveStream>> getAllLiveChannels() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from live_table", 0);
        return Single.fromCallable(new LiveChannelsQueryCallable(this, statement));
    }

    @Override
    Single<List<LiveStream>> getLiveChannelsByCategory(String id) {
        // Acquired with one argument slot, which bind fills at index 1.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from live_table where categoryId=?", 1);
        bind(statement, id);
        return Single.fromCallable(new LiveChannelsQueryCallable(this, statement));
    }

    @Override
    Single<List<LiveStream>> getFavoriteLiveChannels() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from live_table where favorite=1", 0);
        // Favorites and search go through LiveChannelsCursorCallable, while the all and
        // by-category reads use LiveChannelsQueryCallable.
        return Single.fromCallable(new LiveChannelsCursorCallable(this, statement));
    }

    @Override
    Single<List<LiveStream>> getLiveChannelsByQuery(String query) {
        // The bound text is wrapped in % inside the SQL, so "news" matches "World News 24". A % or
        // _ in the query still acts as a wildcard, and a null query makes the pattern NULL, so no
        // row matches.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from live_table where name LIKE '%'|| ? || '%'", 1);
        bind(statement, query);
        return Single.fromCallable(new LiveChannelsCursorCallable(this, statement));
    }

    private static void bind(RoomSQLiteQuery statement, String value) {
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
    }

    @Override
    void insertLiveChannels(List<LiveStream> channels) {
        // The whole list goes in one transaction, so a failure partway rolls back every row of
        // this call.
        database.beginTransaction();
        try {
            insertAdapter.insert(channels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    void insertLiveChannel(LiveStream channel) {
        database.beginTransaction();
        try {
            updateAdapter.handle(channel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    void deleteAllLiveChannels() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned on every path.
        final SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    void replaceLiveChannels(List<LiveStream> channels) {
        database.beginTransaction();
        try {
            // The base-class replace runs inside this transaction, so all of its writes commit or
            // roll back together.
            super.replaceLiveChannels(channels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
