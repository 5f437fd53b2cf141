package com.zenvitor.tv.database.series;

import b.o.d_2;
import b.o.h_2;
import b.p.a.f_2;

import com.zenvitor.tv.model.SeriesInfo;

/**
 * Writes SeriesInfo rows into series_table; the sixteen bind positions below must follow the
 * column order in the SQL text.
 */
class SeriesInsertAdapter extends d_2<SeriesInfo> {
  SeriesInsertAdapter(SeriesDaoImpl database, h_2 __db) {
    super(__db);
    this.database = database;
  }

  /**
   * Binds one entity. Positions are 1-based and must match the column list in c(). Every nullable
   * field goes through the one-argument call when null and the two-argument call otherwise.
   */
  @Override
  public void a(f_2 statement,
      SeriesInfo entity) {
    // id has no null branch, unlike every other field.
    statement.a(1, entity.getId());
    if (entity.getNum() == null) {
      statement.a(2);
    } else {
      statement.a(2, entity.getNum());
    }
    if (entity.getName() == null) {
      statement.a(3);
    } else {
      statement.a(3, entity.getName());
    }
    if (entity.getSeriesId() == null) {
      statement.a(4);
    } else {
      statement.a(4, entity.getSeriesId());
    }
    if (entity.getCover() == null) {
      statement.a(5);
    } else {
      statement.a(5, entity.getCover());
    }
    if (entity.getPlot() == null) {
      statement.a(6);
    } else {
      statement.a(6, entity.getPlot());
    }
    if (entity.getCast() == null) {
      statement.a(7);
    } else {
      statement.a(7, entity.getCast());
    }
    if (entity.getDirector() == null) {
      statement.a(8);
    } else {
      statement.a(8, entity.getDirector());
    }
    if (entity.getGenre() == null) {
      statement.a(9);
    } else {
      statement.a(9, entity.getGenre());
    }
    if (entity.getReleaseDate() == null) {
      statement.a(10);
    } else {
      statement.a(10, entity.getReleaseDate());
    }
    if (entity.getLastModified() == null) {
      statement.a(11);
    } else {
      statement.a(11, entity.getLastModified());
    }
    if (entity.getRating() == null) {
      statement.a(12);
    } else {
      statement.a(12, entity.getRating());
    }
    if (entity.getRating5Based() == null) {
      statement.a(13);
    } else {
      statement.a(13, entity.getRating5Based());
    }
    if (entity.getYoutubeTrailer() == null) {
      statement.a(14);
    } else {
      statement.a(14, entity.getYoutubeTrailer());
    }
    if (entity.getEpisodeRunTime() == null) {
      statement.a(15);
    } else {
      statement.a(15, entity.getEpisodeRunTime());
    }
    if (entity.getCategoryId() == null) {
      statement.a(16);
    } else {
      statement.a(16, entity.getCategoryId());
    }
  }

  /**
   * INSERT OR REPLACE drops any existing row that clashes on a unique key and writes the new one.
   * nullif turns an id of 0 into NULL, so the table's own rules pick the stored id.
   */
  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `series_table`(`id`,`num`,`name`,`seriesId`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`lastModified`,`rating`,`rating5based`,`youtubeTrailer`,`episodeRunTime`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  final SeriesDaoImpl database;
}
