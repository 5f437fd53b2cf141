/*
 * Reads the series of one category into SeriesInfo objects. SeriesDaoImpl.queryByCategory binds
 * the category id to the statement, then wraps this object in Single.fromCallable. Each
 * subscription runs call(), which executes the statement on the shared RoomDatabase, maps every
 * returned row, and closes the cursor before the list is delivered.
 */
package com.zenvitor.tv.database.series;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zenvitor.tv.model.SeriesInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The constructor only keeps references. The bound statement is executed later, inside call().
 */
class SeriesByCategoryQuery implements Callable<List<SeriesInfo>> {
  SeriesByCategoryQuery(SeriesDaoImpl database, RoomSQLiteQuery _statement) {
    this.database = database;
    this.statement = _statement;
  }

  /**
   * statement.release() is tied to collection of this object, not to the end of call().
   */
  @Override
  protected void finalize() {
    statement.release();
  }

  final SeriesDaoImpl database;

  /**
   * Carries the categoryId bound at position 1 by queryByCategory. The value stays fixed for every
   * run of call().
   */
  final RoomSQLiteQuery statement;

  @Override
  public List<SeriesInfo> call() throws Exception {
    // Executes on the subscribing thread. The cursor obtained here is closed by the finally block
    // whatever happens next.
    final Cursor _cursor = database.database.query(statement);
    try {
      // Indexes are resolved once for the whole result. If the table lacks any of the sixteen
      // named columns, getColumnIndexOrThrow throws IllegalArgumentException and no list is
      // returned.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSeriesId = _cursor.getColumnIndexOrThrow("seriesId");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfPlot = _cursor.getColumnIndexOrThrow("plot");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("cast");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("director");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("lastModified");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfRating5Based = _cursor.getColumnIndexOrThrow("rating5based");
      final int _cursorIndexOfYoutubeTrailer = _cursor.getColumnIndexOrThrow("youtubeTrailer");
      final int _cursorIndexOfEpisodeRunTime = _cursor.getColumnIndexOrThrow("episodeRunTime");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      // An empty list comes back in two cases: a category with no series, or a null categoryId,
      // which the equality test in the SQL never matches.
      final List<SeriesInfo> _result = new ArrayList<SeriesInfo>(_cursor.getCount());
      // Walks the rows forward from before the first. The order is lastModified descending, as set
      // in the SQL.
      while(_cursor.moveToNext()) {
        final SeriesInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpNum;
        // isNull guards the Integer columns, because getInt cannot express NULL. Without it a
        // missing num would turn into a number instead of null.
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
        }
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final String _tmpPlot;
        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        final String _tmpLastModified;
        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        final Double _tmpRating5Based;
        // The same guard for the Double rating5based. A present value such as 3.5 is boxed
        // unchanged.
        if (_cursor.isNull(_cursorIndexOfRating5Based)) {
          _tmpRating5Based = null;
        } else {
          _tmpRating5Based = _cursor.getDouble(_cursorIndexOfRating5Based);
        }
        final String _tmpYoutubeTrailer;
        _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
        final String _tmpEpisodeRunTime;
        _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        // The argument order matches the insert column order in SeriesInsertAdapter. Mixing up two
        // String arguments compiles but stores values in the wrong fields.
        _item = new SeriesInfo(_tmpId,_tmpNum,_tmpName,_tmpSeriesId,_tmpCover,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpReleaseDate,_tmpLastModified,_tmpRating,_tmpRating5Based,_tmpYoutubeTrailer,_tmpEpisodeRunTime,_tmpCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether the loop completes or throws, so call() never leaves a cursor open.
      _cursor.close();
    }
  }
}
