/*
 * Implements LiveCatDao on a Room database. Writes go through three statement helpers built in the
 * constructor, and reads go through LiveCatQueryCallable, which reaches the package-private
 * database field through the DAO passed to it. replaceAll wraps the inherited delete-then-insert
 * in an outer transaction. The inner deleteAll and insertAll transactions nest inside it, so
 * clearing the table and storing the new rows commit together or roll back together.
 */
package com.zenvitor.tv.database.livecat;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.LiveCategory;

import io.reactivex.Single;

import java.util.List;

/**
 * Each write brackets its work with database.beginTransaction(), setTransactionSuccessful() and endTransaction(). endTransaction() sits in finally, so it runs
 * even when the write throws.
 */
public final class LiveCatDaoImpl extends LiveCatDao
{
public LiveCatDaoImpl(final RoomDatabase database)
{
this.database = database;
insertAdapter = new LiveCatInsertAdapter(this,database);
updateAdapter = new LiveCatUpdateAdapter(this,database);
deleteAdapter = new LiveCatDeleteAllStatement(this,database);
}

@Override
void deleteAll()
{
// The shared statement is acquired before the transaction and released after endTransaction, so it
// returns to the pool even when the delete throws.
final SupportSQLiteStatement stmt = deleteAdapter.acquire();
database.beginTransaction();
try
{
stmt.executeUpdateDelete();
database.setTransactionSuccessful();
}
finally
{
database.endTransaction();
deleteAdapter.release(stmt);
}
}

// Stored through the update-or-replace adapter.
@Override
void insert(LiveCategory data)
{
database.beginTransaction();
try
{
updateAdapter.handle(data);
database.setTransactionSuccessful();
}
finally
{
database.endTransaction();
}
}

@Override
void insertAll(List<LiveCategory> data)
{
database.beginTransaction();
try
{
insertAdapter.insert(data);
database.setTransactionSuccessful();
}
finally
{
database.endTransaction();
}
}

@Override
Single<List<LiveCategory>> getAll()
{
final String _sql = "SELECT * from liveCat_table ORDER BY orderId";
// The 0 means the query takes no bind arguments. Single.fromCallable runs the callable again on
// each subscription.
final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
return Single.fromCallable(new LiveCatQueryCallable(this,_statement));
}

@Override
void replaceAll(List<LiveCategory> liveCats)
{
database.beginTransaction();
try
{
super.replaceAll(liveCats);
database.setTransactionSuccessful();
}
finally
{
database.endTransaction();
}
}

final RoomDatabase database;

private final EntityInsertionAdapter<LiveCategory> insertAdapter;

private final EntityDeletionOrUpdateAdapter<LiveCategory> updateAdapter;

private final SharedSQLiteStatement deleteAdapter;
}
