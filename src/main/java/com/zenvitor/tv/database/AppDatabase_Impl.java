/*
 * Concrete Room database behind AppDatabase. It creates the SQLite open helper, clears all seven
 * content tables, registers those same tables with the invalidation tracker, and hands out one
 * lazily created DAO per table. Each DAO getter uses the same double-checked locking as
 * AppDatabase.getInstance: it checks its own volatile field and locks on this database, so every
 * caller shares one DAO instance. The table names in clearAllTables and createInvalidationTracker
 * must stay in step. Otherwise changes to an omitted table go unreported, or that table survives a
 * clear.
 */
package com.zenvitor.tv.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenvitor.tv.database.category.CategoryDao;
import com.zenvitor.tv.database.category.CategoryDaoImpl;
import com.zenvitor.tv.database.channels.LiveChannelDatabase;
import com.zenvitor.tv.database.channels.LiveChannelsDaoBase;
import com.zenvitor.tv.database.favorites.ItemSettingsDaoBase;
import com.zenvitor.tv.database.favorites.ItemSettingsDaoImpl;
import com.zenvitor.tv.database.livecat.LiveCatDao;
import com.zenvitor.tv.database.livecat.LiveCatDaoImpl;
import com.zenvitor.tv.database.series.SeriesDao;
import com.zenvitor.tv.database.series.SeriesDaoImpl;
import com.zenvitor.tv.database.seriescat.SeriesCatDao;
import com.zenvitor.tv.database.seriescat.SeriesCatDaoImpl;
import com.zenvitor.tv.database.vod.VodDao;
import com.zenvitor.tv.database.vod.VodDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile LiveChannelsDaoBase liveChannelsDao;

  private volatile LiveCatDao liveCatDao;

  private volatile SeriesCatDao seriesCatDao;

  private volatile VodDao vodDao;

  private volatile SeriesDao seriesDao;

  private volatile CategoryDao categoryDao;

  private volatile ItemSettingsDaoBase itemSettingsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper is the SQLite open callback and receives the AppDatabaseDelegate for this
    // database. The configured factory then builds the helper for the file name given in the
    // configuration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AppDatabaseDelegate(this, 1), "1ce404b6ef2dbb42bd46977f4dda138a", "dc932331180af43c77a07b805a1fb2bd");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so a failure partway through rolls back and no
      // table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `live_table`");
      _db.execSQL("DELETE FROM `liveCat_table`");
      _db.execSQL("DELETE FROM `vod_table`");
      _db.execSQL("DELETE FROM `vodCat_table`");
      _db.execSQL("DELETE FROM `series_table`");
      _db.execSQL("DELETE FROM `seriesCat_table`");
      _db.execSQL("DELETE FROM `item_settings_table`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a delete throws. It ends the transaction, then forces a
      // full WAL checkpoint so the deletions reach the main database file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open, and the file is then left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Keeps the opened connection in the inherited mDatabase field and initialises the invalidation
   * tracker against it.
   */
  void onDatabaseOpened(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Registers the tables whose changes are reported to observers of this database.
    return new InvalidationTracker(this, "live_table","liveCat_table","vod_table","vodCat_table","series_table","seriesCat_table","item_settings_table");
  }

  @Override
  public ItemSettingsDaoBase getItemSettingsDao() {
    if (itemSettingsDao != null) {
      return itemSettingsDao;
    } else {
      synchronized(this) {
        if(itemSettingsDao == null) {
          itemSettingsDao = new ItemSettingsDaoImpl(this);
        }
        return itemSettingsDao;
      }
    }
  }

  @Override
  public LiveCatDao getLiveCatDao() {
    if (liveCatDao != null) {
      return liveCatDao;
    } else {
      synchronized(this) {
        if(liveCatDao == null) {
          liveCatDao = new LiveCatDaoImpl(this);
        }
        return liveCatDao;
      }
    }
  }

  @Override
  public LiveChannelsDaoBase getLiveChannelsDao() {
    if (liveChannelsDao != null) {
      return liveChannelsDao;
    } else {
      synchronized(this) {
        if(liveChannelsDao == null) {
          // The live-channel DAO is backed by LiveChannelDatabase rather than an Impl-named class
          // like the others.
          liveChannelsDao = new LiveChannelDatabase(this);
        }
        return liveChannelsDao;
      }
    }
  }

  @Override
  public VodDao getVodDao() {
    if (vodDao != null) {
      return vodDao;
    } else {
      synchronized(this) {
        if(vodDao == null) {
          vodDao = new VodDaoImpl(this);
        }
        return vodDao;
      }
    }
  }

  @Override
  public SeriesCatDao getSeriesCatDao() {
    if (seriesCatDao != null) {
      return seriesCatDao;
    } else {
      synchronized(this) {
        if(seriesCatDao == null) {
          seriesCatDao = new SeriesCatDaoImpl(this);
        }
        return seriesCatDao;
      }
    }
  }

  @Override
  public CategoryDao getCategoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public SeriesDao getSeriesDao() {
    if (seriesDao != null) {
      return seriesDao;
    } else {
      synchronized(this) {
        if(seriesDao == null) {
          seriesDao = new SeriesDaoImpl(this);
        }
        return seriesDao;
      }
    }
  }
}
