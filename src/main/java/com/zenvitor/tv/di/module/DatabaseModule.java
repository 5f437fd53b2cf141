/*
 * Supplies the app database and its data access objects. provideAppDatabase turns the Application
 * into an AppDatabase through AppDatabase.getInstance. Each other method takes that database and
 * returns one DAO from its matching getter. The Provide*Factory classes in this package call these
 * methods and throw if one returns null, so the database must be resolved before any DAO is.
 */
package com.zenvitor.tv.di.module;

import android.app.Application;

import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.database.category.CategoryDao;
import com.zenvitor.tv.database.channels.LiveChannelsDaoBase;
import com.zenvitor.tv.database.favorites.ItemSettingsDaoBase;
import com.zenvitor.tv.database.livecat.LiveCatDao;
import com.zenvitor.tv.database.series.SeriesDao;
import com.zenvitor.tv.database.seriescat.SeriesCatDao;
import com.zenvitor.tv.database.vod.VodDao;

public class DatabaseModule {

    public AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    /**
     * The DAO methods are package-private, so only code in this package, such as the factory
     * classes, can call them.
     */
    ItemSettingsDaoBase provideItemSettingsDao(AppDatabase database) {
        return database.getItemSettingsDao();
    }

    LiveCatDao provideLiveCatDao(AppDatabase database) {
        return database.getLiveCatDao();
    }

    LiveChannelsDaoBase provideLiveChannelsDao(AppDatabase database) {
        return database.getLiveChannelsDao();
    }

    CategoryDao provideCategoryDao(AppDatabase database) {
        return database.getCategoryDao();
    }

    VodDao provideVodDao(AppDatabase database) {
        return database.getVodDao();
    }

    SeriesCatDao provideSeriesCatDao(AppDatabase database) {
        return database.getSeriesCatDao();
    }

    SeriesDao provideSeriesDao(AppDatabase database) {
        return database.getSeriesDao();
    }
}
