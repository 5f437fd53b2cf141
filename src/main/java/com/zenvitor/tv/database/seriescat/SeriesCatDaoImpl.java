/*
 * Implements the series-category DAO over a RoomDatabase. Inserts go through
 * SeriesCatInsertAdapter, the delete goes through SeriesCatDeleteAllStatement, and loads are
 * deferred into a Single whose callable reads the cursor. Each write runs between beginTransaction
 * and endTransaction. replaceAll opens an outer transaction around the inherited
 * clearAll-then-insertAll sequence, so those two calls' own transaction brackets nest inside it.
 */
package com.zenvitor.tv.database.seriescat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.SeriesCategory;

import io.reactivex.Single;

import java.util.List;

public final class SeriesCatDaoImpl extends SeriesCatDao {

    final RoomDatabase database;

    /**
     * Built once per DAO and reused by every insertAll call.
     */
    private final EntityInsertionAdapter insertAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public SeriesCatDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SeriesCatInsertAdapter(this, database);

        this.deleteAllStatement = new SeriesCatDeleteAllStatement(this, database);
    }

    @Override
    void insertAll(List<SeriesCategory> seriesCategoryList) {
        // database.endTransaction() sits in finally and runs even if the insert throws; database.setTransactionSuccessful() is reached
        // only when it succeeds.
        database.beginTransaction();
        try {
            insertAdapter.insert(seriesCategoryList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    Single<List<SeriesCategory>> loadAll() {
        final String sql = "SELECT * from seriesCat_table ORDER BY id asc";
        // Acquired with 0 bind arguments because the SQL has no placeholders. The callable takes
        // over this query and releases it in its finalize, not here.
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 0);
        // Nothing runs until a subscriber arrives. Each subscription performs a fresh read on the
        // thread the Single is subscribed on.
        return Single.fromCallable(new SeriesCatQueryCallable(this, stmt));
    }

    @Override
    void clearAll() {
        // The acquired statement may be shared; the finally returns it with release() after the
        // transaction ends, even when the delete throws.
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    void replaceAll(List<SeriesCategory> seriesCategoryList) {
        // Wraps clear and insert in one outer bracket; setTransactionSuccessful() is reached only if both steps finish,
        // so a failed insert skips it.
        database.beginTransaction();
        try {
            // Dispatches to this class's clearAll and then insertAll, whose begin/end pairs nest
            // inside the outer transaction opened above.
            super.replaceAll(seriesCategoryList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
