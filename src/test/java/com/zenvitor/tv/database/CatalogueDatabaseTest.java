/*
 * Writes catalogue rows through the view models the screens use and reads them back through their
 * LiveData, on an AppDatabase made by DatabaseModule. Each read passes TestSupport.next the
 * LiveData and the load call that fills it, and gets back the value that follows. Rows come from
 * JSON in the panel's field names, parsed with Gson, or from constructors.
 * TestSupport.resetDatabase runs after every test, since each test instance builds its own
 * database through the module.
 */
package com.zenvitor.tv.database;

import static com.zenvitor.tv.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.room.EmptyResultSetException;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.zenvitor.tv.TestSupport;
import com.zenvitor.tv.database.category.CategoryViewModel;
import com.zenvitor.tv.database.channels.LiveChannelViewModel;
import com.zenvitor.tv.database.favorites.ItemSettingsViewModel;
import com.zenvitor.tv.database.livecat.LiveCatViewModel;
import com.zenvitor.tv.database.series.SeriesViewModel;
import com.zenvitor.tv.database.seriescat.SeriesCatViewModel;
import com.zenvitor.tv.database.vod.MovieViewModel;
import com.zenvitor.tv.database.vod.VodRepositoryImpl;
import com.zenvitor.tv.di.module.DatabaseModule;
import com.zenvitor.tv.model.ChannelState;
import com.zenvitor.tv.model.LiveCategory;
import com.zenvitor.tv.model.LiveStream;
import com.zenvitor.tv.model.VodCategory;
import com.zenvitor.tv.model.SeriesInfo;
import com.zenvitor.tv.model.StreamItem;
import com.zenvitor.tv.model.SeriesCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalogue tables through the view models that the screens use, on the real AppDatabase. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueDatabaseTest {
    private final Gson gson = new Gson();
    /**
     * JUnit makes a new instance for each test method, so every test gets this database afresh
     * from the module.
     */
    private final AppDatabase db = new DatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private <T> List<T> json(String json, Class<T[]> type) {
        // Arrays.asList alone is fixed-size; copying into an ArrayList gives the view models a
        // list they can change.
        return new ArrayList<>(Arrays.asList(gson.fromJson(json, type)));
    }

    /**
     * Maps items to one field, so whole lists, order included, compare with Arrays.asList.
     */
    private static <T> List<String> names(List<T> items, Function<T, String> name) {
        return items.stream().map(name).collect(Collectors.toList());
    }

    @Test
    public void channelsReplacedAndReadByCategoryFavouritesAndName() {
        LiveChannelViewModel model = new LiveChannelViewModel(db.getLiveChannelsDao());
        // This first replaceAll only seeds a row for the second to remove; the later total of 3
        // shows "Old" is gone.
        model.replaceAll(json("[{\"name\":\"Old\",\"stream_id\":9,\"category_id\":\"1\"}]", LiveStream[].class));
        model.replaceAll(json("[{\"num\":1,\"name\":\"News One\",\"stream_id\":11,\"category_id\":\"1\"},"
                + "{\"num\":2,\"name\":\"Sport\",\"stream_id\":12,\"category_id\":\"2\"},"
                + "{\"num\":3,\"name\":\"News Two\",\"stream_id\":13,\"category_id\":\"1\"}]", LiveStream[].class));

        // Category 1 holds stream ids 11 and 13, returned in their num order.
        List<LiveStream> news = next(model.getChannelsLiveData(), () -> model.fetchChannels("1"));
        assertEquals(Arrays.asList("News One", "News Two"), names(news, LiveStream::getName));
        assertEquals(3, next(model.getChannels(), model::loadChannels).size());
        // The search matches anywhere in the name: "ews" finds both News channels and not "Sport".
        assertEquals(Arrays.asList("News One", "News Two"),
                names(next(model.getSearchResults(), () -> model.setSearchQuery("ews")), LiveStream::getName));

        LiveStream second = news.get(1);
        second.setFavorite(true);
        second.setLocked(true);
        // updateStream writes both flags onto the existing row: the favourites then hold only this
        // channel, locked, and the total stays 3, so nothing was added.
        model.updateStream(second);
        List<LiveStream> favourites = next(model.getFavoriteChannelsLiveData(), model::fetchFavoriteChannels);
        assertEquals(Arrays.asList("News Two"), names(favourites, LiveStream::getName));
        assertTrue(favourites.get(0).isLocked());
        assertEquals(3, next(model.getChannels(), model::loadChannels).size());
    }

    @Test
    public void liveCategoriesComeInStoredOrderAndOneIsUpdated() {
        LiveCatViewModel model = new LiveCatViewModel(db.getLiveCatDao());
        // The last argument is the position the list is sorted by: News 1, Sport 2, Kids 3.
        model.insertAll(Arrays.asList(new LiveCategory("10", "Sport", 0, false, 2),
                new LiveCategory("11", "News", 0, false, 1), new LiveCategory("12", "Kids", 0, false, 3)));
        List<LiveCategory> cats = next(model.getCats(), model::loadCats);
        assertEquals(Arrays.asList("News", "Sport", "Kids"), names(cats, LiveCategory::getCategoryName));

        LiveCategory kids = cats.get(2);
        kids.setPosition(0);
        kids.setSelected(true);
        // insert with an existing id replaces that row: Kids moves to the top with position 0 and
        // keeps its selected flag, and no fourth category appears.
        model.insert(kids);
        cats = next(model.getCats(), model::loadCats);
        assertEquals(Arrays.asList("Kids", "News", "Sport"), names(cats, LiveCategory::getCategoryName));
        assertTrue(cats.get(0).isSelected());
    }

    @Test
    public void moviesNewestFirstByCategoryByNameAndTheLatest() {
        MovieViewModel model = new MovieViewModel(db.getVodDao());
        // a screen takes the search results before the catalogue is replaced
        androidx.lifecycle.LiveData<List<StreamItem>> searchResults = model.getSearchResults();
        // On an empty table getLatest ends in EmptyResultSetException instead of a value; test()
        // subscribes and awaitDone waits up to five seconds for it.
        assertTrue(new VodRepositoryImpl(db.getVodDao()).getLatest().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .errors().get(0) instanceof EmptyResultSetException);

        model.replaceAll(json("[{\"name\":\"Alpha\",\"stream_id\":1,\"added\":\"100\",\"category_id\":\"5\",\"container_extension\":\"mp4\"},"
                + "{\"name\":\"Beta\",\"stream_id\":2,\"added\":\"300\",\"category_id\":\"6\"},"
                + "{\"name\":\"Gamma\",\"stream_id\":3,\"added\":\"200\",\"category_id\":\"5\"}]", StreamItem[].class));
        // Newest first by added: 300, 200, 100 gives Beta, Gamma, Alpha; all three values have
        // three digits, so text and numeric order agree.
        assertEquals(Arrays.asList("Beta", "Gamma", "Alpha"), names(next(model.getRecent(), model::loadRecent), StreamItem::getName));
        // Category 5 keeps the newest-first order: Gamma (200) before Alpha (100).
        assertEquals(Arrays.asList("Gamma", "Alpha"),
                names(next(model.getCategoryVods(), () -> model.loadByCategory("5")), StreamItem::getName));
        // The search LiveData taken before replaceAll still emits, so replacing the catalogue
        // keeps working for a LiveData a screen already holds.
        assertEquals(Arrays.asList("Alpha"), names(next(searchResults, () -> model.searchByName("lph")), StreamItem::getName));
        // The latest movie is the one with the largest added, Beta at 300.
        assertEquals("Beta", next(model.getLatest(), model::loadLatest).getName());
    }

    @Test
    public void movieAndSeriesCategoriesAreReplacedAndRead() {
        CategoryViewModel movies = new CategoryViewModel(db.getCategoryDao());
        // As with channels, the second replaceAll removes the first call's "Old" category.
        movies.replaceAll(json("[{\"category_id\":\"1\",\"category_name\":\"Old\"}]", VodCategory[].class));
        movies.replaceAll(json("[{\"category_id\":\"5\",\"category_name\":\"Drama\"},{\"category_id\":\"6\",\"category_name\":\"Comedy\",\"parent_id\":5}]", VodCategory[].class));
        List<VodCategory> movieCats = next(movies.getCategories(), movies::loadCategories);
        // Categories come back in the order given, and parent_id is read as an Integer.
        assertEquals(Arrays.asList("Drama", "Comedy"), names(movieCats, VodCategory::getCategoryName));
        assertEquals(Integer.valueOf(5), movieCats.get(1).getParentId());

        SeriesCatViewModel series = new SeriesCatViewModel(db.getSeriesCatDao());
        series.saveSeriesCat(json("[{\"category_id\":\"7\",\"category_name\":\"Crime\"}]", SeriesCategory[].class));
        assertEquals(Arrays.asList("Crime"), names(next(series.getSeriesCat(), series::fetchSeriesCat), SeriesCategory::getCategoryName));
    }

    @Test
    public void seriesNewestAllByCategoryAndByName() {
        SeriesViewModel model = new SeriesViewModel(db.getSeriesDao());
        model.replaceAll(json("[{\"name\":\"Dark\",\"series_id\":1,\"last_modified\":\"10\",\"category_id\":\"7\",\"rating_5based\":4.5},"
                + "{\"name\":\"Lost\",\"series_id\":2,\"last_modified\":\"30\",\"category_id\":\"8\"},"
                + "{\"name\":\"Darker\",\"series_id\":3,\"last_modified\":\"20\",\"category_id\":\"7\"}]", SeriesInfo[].class));
        // last_modified 30, 20, 10 gives Lost, Darker, Dark.
        assertEquals(Arrays.asList("Lost", "Darker", "Dark"), names(next(model.getLatestSeries(), model::loadLatest), SeriesInfo::getName));
        List<SeriesInfo> all = next(model.getAllSeries(), model::loadAll);
        assertEquals(3, all.size());
        // loadAll does not sort by last_modified: index 2 is Dark, the only series with a rating,
        // 4.5.
        assertEquals(Double.valueOf(4.5), all.get(2).getRating5Based());
        // Category 7 keeps newest first: Darker (20) before Dark (10).
        assertEquals(Arrays.asList("Darker", "Dark"),
                names(next(model.getCategorySeries(), () -> model.loadByCategory("7")), SeriesInfo::getName));
        // "os" matches only "Lost".
        assertEquals(Arrays.asList("Lost"), names(next(model.getSearchResults(), () -> model.searchByName("os")), SeriesInfo::getName));
    }

    @Test
    public void itemSettingsUpsertOneAndManyReadByOrigin() {
        ItemSettingsViewModel model = new ItemSettingsViewModel(db.getItemSettingsDao());
        // The arguments are entity id, item order, favourite, locked and origin; id 11 has a row
        // for origin 1 and another for origin 2, so rows are kept apart by both.
        model.saveItemSettings(Arrays.asList(new ChannelState("11", 0, true, false, 1), new ChannelState("12", 1, false, false, 1),
                new ChannelState("11", 4, false, false, 2)));
        // the bulk path keeps the favourite flag of an existing row and updates order and lock
        model.saveItemSettings(Arrays.asList(new ChannelState("11", 3, false, true, 1)));
        // Origin 1 still has two rows after the bulk save, so row 11 was updated rather than
        // added: order 3, locked from the new value, favourite kept from the old true.
        List<ChannelState> channels = next(model.getItemSettingsLiveData(), () -> model.loadItemSettings(1));
        assertEquals(2, channels.size());
        ChannelState first = channels.get(0);
        assertEquals("11", first.getEntityId());
        assertEquals(3, first.getItemOrder());
        assertTrue(first.isFavorite() && first.isLocked());

        // The single-row save overwrites every field, so row 11 loses favourite and lock and keeps
        // order 3.
        model.saveItemSetting(new ChannelState("11", 3, false, false, 1));
        model.saveItemSetting(new ChannelState("13", 2, true, false, 1));
        channels = next(model.getItemSettingsLiveData(), () -> model.loadItemSettings(1));
        // The list reads 11, 12, 13 while their orders are 3, 1, 2, so it is not sorted by item
        // order.
        assertEquals(Arrays.asList("11", "12", "13"), names(channels, ChannelState::getEntityId));
        assertTrue(!channels.get(0).isFavorite() && !channels.get(0).isLocked());
        // Origin 2 still has only its own row for 11.
        assertEquals(1, next(model.getItemSettingsLiveData(), () -> model.loadItemSettings(2)).size());
    }

    @Test
    public void clearAllTablesEmptiesAllSeven() {
        new LiveChannelViewModel(db.getLiveChannelsDao()).replaceAll(json("[{\"name\":\"A\"}]", LiveStream[].class));
        new LiveCatViewModel(db.getLiveCatDao()).insertAll(Arrays.asList(new LiveCategory("1", "A", 0, false, 0)));
        new MovieViewModel(db.getVodDao()).replaceAll(json("[{\"name\":\"A\"}]", StreamItem[].class));
        new CategoryViewModel(db.getCategoryDao()).replaceAll(json("[{\"category_name\":\"A\"}]", VodCategory[].class));
        new SeriesViewModel(db.getSeriesDao()).replaceAll(json("[{\"name\":\"A\"}]", SeriesInfo[].class));
        new SeriesCatViewModel(db.getSeriesCatDao()).saveSeriesCat(json("[{\"category_name\":\"A\"}]", SeriesCategory[].class));
        new ItemSettingsViewModel(db.getItemSettingsDao()).saveItemSetting(new ChannelState("1", 0, true, false, 1));

        String[] tables = {"live_table", "liveCat_table", "vod_table", "vodCat_table", "series_table", "seriesCat_table", "item_settings_table"};
        int rows = 0;
        for (String table : tables) {
            rows += count(table);
        }
        // One row was written to each of the seven tables, so a sum of 7 shows every insert landed
        // before the clear.
        assertEquals(7, rows);
        db.clearAllTables();
        for (String table : tables) {
            // The table name is the failure message, so a table left with rows is named.
            assertEquals(table, 0, count(table));
        }
    }

    private int count(String table) {
        // The table name comes from the fixed array above; COUNT(*) always returns one row, so
        // moveToFirst needs no check, and try-with-resources closes the cursor.
        try (android.database.Cursor cursor = db.query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
