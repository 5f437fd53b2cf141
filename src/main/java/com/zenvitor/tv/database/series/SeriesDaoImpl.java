/*
 * Implements SeriesDao on a RoomDatabase. Each read method acquires a RoomSQLiteQuery, binds its
 * argument and hands it to one of the query Callables, so no SQL runs until the returned Single is
 * subscribed. Writes run at once, inside transactions, through the delete statement and the insert
 * adapter created in the constructor.
 */
package com.zenvitor.tv.database.series;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.SeriesInfo;

import io.reactivex.Single;

import java.util.List;

@SuppressWarnings("unchecked")
public final class SeriesDaoImpl extends SeriesDao {
  public SeriesDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Both adapters receive this DAO and the same database. The delete statement is reused across
    // deleteAll calls through acquire and release.
    this.insertAdapter = new SeriesInsertAdapter(SeriesDaoImpl.this, __db);
    this.deleteAdapter = new SeriesDeleteAdapter(SeriesDaoImpl.this, __db);
  }

  private final EntityInsertionAdapter insertAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  final RoomDatabase database;

  @Override
  Single<List<SeriesInfo>> queryByCategory(String categoryId) {
    final String _sql = "SELECT * from series_table where categoryId=? ORDER BY lastModified desc";
    // The second argument is the number of ? placeholders. acquire may hand back a pooled query
    // object, so that count must match the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL NULL never equals anything, so a null categoryId yields an empty list, not series that
    // lack a category.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return Single.fromCallable(new SeriesByCategoryQuery(this,_statement));
  }

  @Override
  void deleteAll() {
    // _stmt is handed back through deleteAdapter.release(_stmt) in the finally block, so that runs even
    // when the delete throws. database.setTransactionSuccessful() is reached only when the delete succeeds.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  // Deletes and reinserts inside one transaction
  @Override
  void replaceAll(List<SeriesInfo> seriesInfoList) {
    database.beginTransaction();
    try {
      // deleteAll and insertAll each open a nested transaction. The outer one commits only if both
      // inner ones marked success, so a failure in insertAll also rolls back the delete.
      super.replaceAll(seriesInfoList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  Single<List<SeriesInfo>> queryAll() {
    final String _sql = "SELECT * from series_table ORDER BY lastModified desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new AllSeriesQuery(this,_statement));
  }

  @Override
  Single<List<SeriesInfo>> queryByName(String query) {
    // The bound text is wrapped in % on both sides, so any substring matches. Any % or _ typed in
    // the query also acts as a wildcard, and a null query makes the pattern NULL, so nothing
    // matches.
    final String _sql = "SELECT * from series_table where name LIKE '%'|| ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return Single.fromCallable(new SeriesByNameQuery(this,_statement));
  }

  @Override
  void insertAll(List<SeriesInfo> seriesInfoList) {
    database.beginTransaction();
    try {
      // database.endTransaction() still runs if an insert throws; database.setTransactionSuccessful() is skipped in that case.
      insertAdapter.insert(seriesInfoList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  Single<List<SeriesInfo>> queryLatest() {
    // Same ordering as queryAll but capped at ten rows: the ten rows with the highest
    // lastModified.
    final String _sql = "SELECT * from series_table ORDER BY lastModified desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new LatestSeriesQuery(this,_statement));
  }
}
