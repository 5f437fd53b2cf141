/*
 * Implements category storage on a RoomDatabase. Writes go through an insertion adapter or a
 * shared clear statement, each inside its own begin, mark-successful and end transaction bracket.
 * getAll() returns a Single that runs a CategoryListCallable only when subscribed. replaceAll
 * opens an outer transaction around the inherited delete-then-insert, so both inner brackets nest
 * inside it and the delete and insert commit or roll back together.
 */
package com.zenvitor.tv.database.category;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.VodCategory;

import io.reactivex.Single;

import java.util.List;

public final class CategoryDaoImpl extends CategoryDao {

    /**
     * Package-visible so CategoryListCallable can run its query through dao.database.
     */
    final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final SharedSQLiteStatement clearStatement;

    public CategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CategoryInsertAdapter(this, database);
        this.clearStatement = new CategoryClearStatement(this, database);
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
    void replaceAll(List<VodCategory> items) {
        database.beginTransaction();
        try {
            super.replaceAll(items);
            // Reached only if both the delete and the insert returned; if either throws,
            // endTransaction() rolls back the whole replacement, and the old rows stay.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    Single<List<VodCategory>> getAll() {
        final String _sql = "SELECT * from vodCat_table ORDER BY id asc";
        // The query has no placeholders, hence an argument count of 0; rows are read only when the
        // Single is subscribed, not here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return Single.fromCallable(new CategoryListCallable(this,_statement));
    }

    @Override
    void insertAll(List<VodCategory> items) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
