/*
 * Holds the shared statement that empties series_table. SeriesDaoImpl.deleteAll acquires it,
 * executes it, then releases it.
 */
package com.zenvitor.tv.database.series;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SeriesDeleteAdapter extends SharedSQLiteStatement {
  SeriesDeleteAdapter(SeriesDaoImpl database, RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public String createQuery() {
    return "DELETE from series_table";
  }

  final SeriesDaoImpl database;
}
