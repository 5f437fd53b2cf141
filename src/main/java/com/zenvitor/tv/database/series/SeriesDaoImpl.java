package com.zenvitor.tv.database.series;

import b.o.d_2;
import b.o.h_2;
import b.o.k;
import b.o.l;
import b.p.a.f_2;

import com.zenvitor.tv.model.SeriesInfo;

import e.a.v;

import java.util.List;

@SuppressWarnings("unchecked")
public final class SeriesDaoImpl extends SeriesDao {
  /**
   * Both adapters are built with the same __db held in database, and the query classes reach it
   * through that field.
   */
  public SeriesDaoImpl(h_2 __db) {
    this.database = __db;
    this.insertAdapter = new SeriesInsertAdapter(SeriesDaoImpl.this, __db);
    this.deleteAdapter = new SeriesDeleteAdapter(SeriesDaoImpl.this, __db);
  }

  private final d_2 insertAdapter;

  private final l deleteAdapter;

  final h_2 database;

  @Override
  v<List<SeriesInfo>> queryByCategory(String categoryId) {
    // If the bound value is NULL, categoryId=? matches no row, so the result is empty.
    final String _sql = "SELECT * from series_table where categoryId=? ORDER BY lastModified desc";
    final k _statement = k.a(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, categoryId);
    }
    return v.a(new SeriesByCategoryQuery(this,_statement));
  }

  @Override
  void deleteAll() {
    // _stmt is handed back through deleteAdapter.a(_stmt) in the finally block, so that runs even
    // when the delete throws. database.k() is reached only when the delete succeeds.
    final f_2 _stmt = deleteAdapter.a();
    database.b();
    try {
      _stmt.l();
      database.k();
    } finally {
      database.e();
      deleteAdapter.a(_stmt);
    }
  }

  // Deletes and reinserts inside one transaction
  @Override
  void replaceAll(List<SeriesInfo> seriesInfoList) {
    // deleteAll and insertAll each open their own b/k/e bracket inside this one.
    database.b();
    try {
      super.replaceAll(seriesInfoList);
      database.k();
    } finally {
      database.e();
    }
  }

  @Override
  v<List<SeriesInfo>> queryAll() {
    // lastModified is read back as text. If it is stored as text, "9" sorts before "10" in
    // descending order.
    final String _sql = "SELECT * from series_table ORDER BY lastModified desc";
    final k _statement = k.a(_sql, 0);
    return v.a(new AllSeriesQuery(this,_statement));
  }

  @Override
  v<List<SeriesInfo>> queryByName(String query) {
    // The bound text is wrapped in % on both sides, so % or _ inside the query also act as
    // wildcards. SQLite LIKE ignores ASCII case. A NULL bound value makes the pattern NULL, so
    // nothing matches.
    final String _sql = "SELECT * from series_table where name LIKE '%'|| ? || '%'";
    final k _statement = k.a(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, query);
    }
    return v.a(new SeriesByNameQuery(this,_statement));
  }

  @Override
  void insertAll(List<SeriesInfo> seriesInfoList) {
    database.b();
    try {
      // database.e() still runs if an insert throws; database.k() is skipped in that case.
      insertAdapter.a(seriesInfoList);
      database.k();
    } finally {
      database.e();
    }
  }

  @Override
  v<List<SeriesInfo>> queryLatest() {
    // This is the same ordering as queryAll, cut to the first 10 rows.
    final String _sql = "SELECT * from series_table ORDER BY lastModified desc limit 10";
    final k _statement = k.a(_sql, 0);
    return v.a(new LatestSeriesQuery(this,_statement));
  }
}
