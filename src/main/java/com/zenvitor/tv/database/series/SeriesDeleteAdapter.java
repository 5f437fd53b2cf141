package com.zenvitor.tv.database.series;

import b.o.h_2;
import b.o.l;

class SeriesDeleteAdapter extends l {
  SeriesDeleteAdapter(SeriesDaoImpl database, h_2 __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public String c() {
    // There is no WHERE clause, so every row goes.
    return "DELETE from series_table";
  }

  final SeriesDaoImpl database;
}
