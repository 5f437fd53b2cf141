/*
 * Writes SeriesInfo objects into series_table. SeriesDaoImpl.insertAll passes the list to insert,
 * which acquires the statement from createQuery. For each entity it calls bind to fill the sixteen
 * placeholders and then executes the insert.
 */
package com.zenvitor.tv.database.series;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.SeriesInfo;

class SeriesInsertAdapter extends EntityInsertionAdapter<SeriesInfo> {
  SeriesInsertAdapter(SeriesDaoImpl database, RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  /**
   * Binds one entity. Positions are 1-based and must match the column list in createQuery(). Every nullable
   * field goes through the one-argument call when null and the two-argument call otherwise.
   */
  @Override
  public void bind(SupportSQLiteStatement statement,
      SeriesInfo entity) {
    // The id is always bound as a number. Because the SQL applies nullif(?, 0), an id of 0 is
    // written as NULL; any other id is stored as given, and through OR REPLACE it replaces a row
    // that conflicts with it on a key.
    statement.bindLong(1, entity.getId());
    if (entity.getNum() == null) {
      statement.bindNull(2);
    } else {
      // getNum returns an Integer, which is unboxed and widened to long here. seriesId at position
      // 4 works the same way.
      statement.bindLong(2, entity.getNum());
    }
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName());
    }
    if (entity.getSeriesId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getSeriesId());
    }
    if (entity.getCover() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getCover());
    }
    if (entity.getPlot() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getPlot());
    }
    if (entity.getCast() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getCast());
    }
    if (entity.getDirector() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getDirector());
    }
    if (entity.getGenre() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getGenre());
    }
    if (entity.getReleaseDate() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getReleaseDate());
    }
    if (entity.getLastModified() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getLastModified());
    }
    if (entity.getRating() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getRating());
    }
    if (entity.getRating5Based() == null) {
      statement.bindNull(13);
    } else {
      // Position 13 is the only REAL binding. For example, 4.5 goes in as 4.5 and is read back
      // with getDouble.
      statement.bindDouble(13, entity.getRating5Based());
    }
    if (entity.getYoutubeTrailer() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getYoutubeTrailer());
    }
    if (entity.getEpisodeRunTime() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getEpisodeRunTime());
    }
    if (entity.getCategoryId() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getCategoryId());
    }
  }

  @Override
  public String createQuery() {
    // Sixteen columns and sixteen placeholders. Reordering the column list here requires moving
    // the positions in bind to match, or values land in the wrong columns.
    return "INSERT OR REPLACE INTO `series_table`(`id`,`num`,`name`,`seriesId`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`lastModified`,`rating`,`rating5based`,`youtubeTrailer`,`episodeRunTime`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  final SeriesDaoImpl database;
}
