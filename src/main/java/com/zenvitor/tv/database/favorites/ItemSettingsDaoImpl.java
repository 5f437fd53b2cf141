/*
 * Implements item settings access for item_settings_table on a RoomDatabase: the count, the two
 * updates and the insert each run inside their own beginTransaction, setTransactionSuccessful and
 * endTransaction bracket, and the upsert overrides wrap the inherited count-then-update-or-insert
 * logic in one more. Update and insert SQL lives in reusable statement objects built once in the
 * constructor and borrowed per call with acquire and release, while reads use RoomSQLiteQuery
 * objects taken from Room's pool. Reads by origin are deferred: a Single is returned and the query
 * only runs when it is subscribed.
 */
package com.zenvitor.tv.database.favorites;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.ChannelState;

import io.reactivex.Single;

import java.util.List;

public final class ItemSettingsDaoImpl extends ItemSettingsDaoBase {
    final RoomDatabase database;

    private final EntityInsertionAdapter insertAdapter;

    private final SharedSQLiteStatement updateOrderFavoriteLockStatement;

    private final SharedSQLiteStatement updateOrderLockStatement;

    private final SharedSQLiteStatement deleteStatement;

    public ItemSettingsDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new ItemSettingsInsertAdapter(this, db);
        this.updateOrderFavoriteLockStatement = new UpdateOrderFavoriteLockQuery(this, db);
        this.updateOrderLockStatement =  new UpdateOrderLockQuery(this, db);
        this.deleteStatement =  new DeleteItemSettingsQuery(this, db);
    }

    @Override
    int countByEntityAndOrigin(String entityId, int origin) {
        final RoomSQLiteQuery statement;
        // Two placeholders: entity id first, then origin, matching the WHERE order; a null entity
        // id is bound as NULL, and since entityId = NULL is never true in SQL, that case counts 0.
        statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from item_settings_table WHERE entityId = ? AND origin=?", 2);
        if (entityId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entityId);
        }
        statement.bindLong(2, origin);
        this.database.beginTransaction();
        try {
            final Cursor cursor = this.database.query(statement);
            try {
                final int count;
                // COUNT(*) without GROUP BY returns one row, so the 0 fallback only covers a
                // cursor with none.
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                } else {
                    count = 0;
                }
                // setTransactionSuccessful() is reached only once the count has been read, while endTransaction() in the outer finally
                // runs on every exit.
                this.database.setTransactionSuccessful();
                return count;
            } finally {
                cursor.close();
                // The pooled query is released as soon as the count is read, since nothing else
                // holds it.
                statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    Single<List<ChannelState>> getItemSettingsByOrigin(int origin) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from item_settings_table where origin = ?", 1);
        statement.bindLong(1, origin);

        // The statement is bound now but runs each time the Single is subscribed; the callable
        // releases it only when garbage-collected.
        return Single.fromCallable(new ItemSettingsQueryCallable(this, statement));
    }

    @Override
    void updateOrderAndLock(int order, boolean locked, String entityId, int origin) {
        final SupportSQLiteStatement statement = this.updateOrderLockStatement.acquire();
        this.database.beginTransaction();
        try {
            // Positions follow the SQL: order, locked as 0 or 1, origin, then entity id, which is
            // the reverse of the count query's entity-then-origin order.
            statement.bindLong(1, order);
            int tmp = locked ? 1 : 0;
            statement.bindLong(2, tmp);
            statement.bindLong(3, origin);
            if (entityId == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entityId);
            }
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement taken from acquire() is handed back here even when execution throws.
            this.updateOrderLockStatement.release(statement);
        }
    }

    @Override
    void updateOrderFavoriteLock(int order, boolean favorite, boolean locked, String entityId, int origin) {
        final SupportSQLiteStatement statement = this.updateOrderFavoriteLockStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.bindLong(1, order);
            int tmp = favorite ? 1 : 0;
            statement.bindLong(2, tmp);
            tmp = locked ? 1 : 0;
            statement.bindLong(3, tmp);
            statement.bindLong(4, origin);
            if (entityId == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, entityId);
            }
            // Only rows matching both origin and entity id change; the returned row count is not
            // used.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction so the statement can be borrowed again by the next
            // call.
            this.updateOrderFavoriteLockStatement.release(statement);
        }
    }

    @Override
    void insertItemSetting(ChannelState itemSetting) {
        this.database.beginTransaction();
        try {
            // With the OR REPLACE insert, an item whose id collides with an existing row's unique
            // key replaces that row.
            this.insertAdapter.insert(itemSetting);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    void upsertItemSettings(List<ChannelState> itemSettings) {
        // Wraps the inherited loop in the same beginTransaction()/setTransactionSuccessful()/endTransaction() bracket as the single-row calls. setTransactionSuccessful() is
        // reached only if every item succeeded.
        this.database.beginTransaction();
        try {
            super.upsertItemSettings(itemSettings);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    void upsertItemSetting(ChannelState itemSetting) {
        // The count and the following update or insert sit in one transaction, so they are
        // committed or rolled back together; the count's own bracket nests inside this one.
        this.database.beginTransaction();
        try {
            super.upsertItemSetting(itemSetting);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
