/*
 * Entry point to the Room database. getInstance builds one database file named quick_db on first
 * use and returns the same instance afterwards. The abstract getters expose one DAO per content
 * area, and AppDatabase_Impl supplies them.
 */
package com.zenvitor.tv.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenvitor.tv.database.category.CategoryDao;
import com.zenvitor.tv.database.channels.LiveChannelsDaoBase;
import com.zenvitor.tv.database.favorites.ItemSettingsDaoBase;
import com.zenvitor.tv.database.livecat.LiveCatDao;
import com.zenvitor.tv.database.series.SeriesDao;
import com.zenvitor.tv.database.seriescat.SeriesCatDao;
import com.zenvitor.tv.database.vod.VodDao;

public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        // Double-checked locking on the volatile field. The outer check skips the lock once the
        // database is built, and the inner one stops two racing threads from each building a
        // database. The context passed on later calls is ignored.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = buildDatabase(context);
                }
            }
        }
        return instance;
    }

    private static AppDatabase buildDatabase(final Context appContext) {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(appContext, AppDatabase.class, "quick_db");
        builder.allowMainThreadQueries();
        return builder.build();
    }

    public abstract ItemSettingsDaoBase getItemSettingsDao();

    public abstract LiveCatDao getLiveCatDao();

    public abstract LiveChannelsDaoBase getLiveChannelsDao();

    public abstract VodDao getVodDao();

    public abstract SeriesCatDao getSeriesCatDao();

    public abstract CategoryDao getCategoryDao();

    public abstract SeriesDao getSeriesDao();
}
