/*
 * Implements VOD storage on a RoomDatabase. Writes use an insertion adapter or a shared delete
 * statement inside transactions. Each read builds a RoomSQLiteQuery, binds its argument and
 * returns a Single.fromCallable around a callable that runs the query only when subscribed.
 * replaceAll wraps the inherited VodDao.replaceAll in an outer transaction, so any transactions
 * that method opens nest inside it and commit or roll back together.
 */
package com.zenvitor.tv.database.vod;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.StreamItem;

import io.reactivex.Single;

import java.util.List;

/**
 * Each write calls database.beginTransaction() first and database.endTransaction() in finally. database.setTransactionSuccessful() is reached only
 * when the work returned without throwing.
 */
public final class VodDaoImpl extends VodDao {
    /**
     * Package-visible so the callables can run their queries through dao.database.
     */
    final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    private final SharedSQLiteStatement clearStatement;

    public VodDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new VodInsertAdapter(this, database);
        this.updateAdapter = new VodUpdateAdapter(this,database);
        this.clearStatement = new VodDeleteAllStatement(this, database);
    }

    @Override
    void insertAll(final List<StreamItem> items) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    void deleteAll() {
        // The statement is taken before the bracket and handed back through
        // clearStatement.release(statement) after database.endTransaction(), even on failure.
        final SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    @Override
    void replaceAll(final List<StreamItem> items) {
        database.beginTransaction();
        try {
            super.replaceAll(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    Single<StreamItem> getFirst() {
        // limit 1 yields at most one row, which LatestVodCallable maps or reports as
        // EmptyResultSetException.
        final String _sql = "SELECT * from vod_table ORDER BY added desc limit 1";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return Single.fromCallable(new LatestVodCallable(this, _statement));
    }

    @Override
    Single<List<StreamItem>> getByCategory(final String categoryId) {
        final String _sql = "SELECT * from vod_table where categoryId=? ORDER BY added desc";
        // The count 1 matches the one ? placeholder, and bind indices start at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        // A null id binds NULL, and categoryId=NULL is never true, so the result is empty rather
        // than an error.
        if (categoryId==null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, categoryId);
        }

        return Single.fromCallable(new VodByCategoryCallable(this, _statement));
    }

    @Override
    Single<List<StreamItem>> getByName(final String name) {
        // The argument is wrapped in % on both sides by SQL concatenation, e.g. "star" becomes
        // %star% and matches any name containing it; SQLite's LIKE ignores ASCII case by default,
        // and a % or _ typed in the keyword acts as a wildcard.
        final String _sql = "SELECT * from vod_table where name LIKE '%'|| ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        // A null name makes the whole pattern NULL, so LIKE matches no rows.
        if (name==null) {
            _statement.bindNull(1);
        } else  {
            _statement.bindString(1, name);
        }

        return Single.fromCallable(new VodByNameCallable(this,_statement));
    }

    @Override
    Single<List<StreamItem>> getRecent() {
        // Same newest-first ordering as getFirst(), but capped at 10 rows.
        final String _sql = "SELECT * from vod_table ORDER BY added desc limit 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);


        return Single.fromCallable(new RecentVodCallable(this, _statement));
    }
}
