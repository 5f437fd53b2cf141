/*
 * Builds the app's dependency graph in Dagger's component form: a root component made from an
 * Application and a DatabaseModule, plus one subcomponent per activity and per fragment.
 * AppComponentBuilder collects both inputs, and build() constructs DaggerAppComponent, whose
 * initialize step creates all providers once. These are a single cached AppDatabase, seven cached
 * DAO providers over it, seven view model factories gathered into a class-keyed map, and one
 * cached ViewModelFactory over that map. inject(QuickPlayerApp) gives the app a dispatching
 * injector keyed by eight activity classes. Each activity subcomponent then supplies a fragment
 * injector over three fragment classes, the shared ViewModelFactory, or both, always reading
 * providers from the one outer instance.
 */
package com.zenvitor.tv.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.zenvitor.tv.QuickPlayerApp;
import com.zenvitor.tv.QuickPlayerAppInjector;
import com.zenvitor.tv.activities.BaseActivityMembersInjector;
import com.zenvitor.tv.activities.LiveActivity;
import com.zenvitor.tv.activities.LiveActivityMembersInjector;
import com.zenvitor.tv.activities.MainActivity;
import com.zenvitor.tv.activities.MainActivityMembersInjector;
import com.zenvitor.tv.activities.MovieDetailsActivity;
import com.zenvitor.tv.activities.SeriesDetailsActivity;
import com.zenvitor.tv.activities.SettingsActivity;
import com.zenvitor.tv.activities.SplashScreen;
import com.zenvitor.tv.activities.SplashScreenMembersInjector;
import com.zenvitor.tv.activities.StreamsActivity;
import com.zenvitor.tv.activities.StreamsActivityMembersInjector;
import com.zenvitor.tv.activities.VodActivity;
import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.database.category.CategoryDao;
import com.zenvitor.tv.database.category.CategoryViewModel;
import com.zenvitor.tv.database.category.CategoryViewModelFactory;
import com.zenvitor.tv.database.channels.LiveChannelViewModel;
import com.zenvitor.tv.database.channels.LiveChannelViewModelFactory;
import com.zenvitor.tv.database.channels.LiveChannelsDaoBase;
import com.zenvitor.tv.database.favorites.ItemSettingsDaoBase;
import com.zenvitor.tv.database.favorites.ItemSettingsViewModel;
import com.zenvitor.tv.database.favorites.ItemSettingsViewModelFactory;
import com.zenvitor.tv.database.livecat.LiveCatDao;
import com.zenvitor.tv.database.livecat.LiveCatViewModel;
import com.zenvitor.tv.database.livecat.LiveCatViewModel_Factory;
import com.zenvitor.tv.database.series.SeriesDao;
import com.zenvitor.tv.database.series.SeriesViewModel;
import com.zenvitor.tv.database.series.SeriesViewModelFactory;
import com.zenvitor.tv.database.seriescat.SeriesCatDao;
import com.zenvitor.tv.database.seriescat.SeriesCatViewModel;
import com.zenvitor.tv.database.seriescat.SeriesCatViewModelFactory;
import com.zenvitor.tv.database.vod.MovieViewModel;
import com.zenvitor.tv.database.vod.MovieViewModelFactory;
import com.zenvitor.tv.database.vod.VodDao;
import com.zenvitor.tv.viewmodel.ViewModelFactory;
import com.zenvitor.tv.viewmodel.ViewModelFactoryProvider;
import com.zenvitor.tv.di.module.DatabaseModule;
import com.zenvitor.tv.di.module.LiveActivitySubcomponent;
import com.zenvitor.tv.di.module.MainActivitySubcomponent;
import com.zenvitor.tv.di.module.MovieDetailsActivitySubcomponent;
import com.zenvitor.tv.di.module.MoviesFragmentSubcomponent;
import com.zenvitor.tv.di.module.OnDemandFragmentSubcomponent;
import com.zenvitor.tv.di.module.ProvideAppDatabaseFactory;
import com.zenvitor.tv.di.module.ProvideCategoryDaoFactory;
import com.zenvitor.tv.di.module.ProvideVodDaoFactory;
import com.zenvitor.tv.di.module.ProvideItemSettingsDaoFactory;
import com.zenvitor.tv.di.module.ProvideLiveChannelsDaoFactory;
import com.zenvitor.tv.di.module.ProvideSeriesDaoFactory;
import com.zenvitor.tv.di.module.ProvideSeriesCatDaoFactory;
import com.zenvitor.tv.di.module.ProvideLiveCatDaoFactory;
import com.zenvitor.tv.di.module.SeriesDetailsActivitySubcomponent;
import com.zenvitor.tv.di.module.SeriesFragmentSubcomponent;
import com.zenvitor.tv.di.module.SettingsActivitySubcomponent;
import com.zenvitor.tv.di.module.SplashScreenSubcomponent;
import com.zenvitor.tv.di.module.StreamsActivitySubcomponent;
import com.zenvitor.tv.di.module.VodActivitySubcomponent;
import com.zenvitor.tv.fragment.MoviesFragment;
import com.zenvitor.tv.fragment.MoviesFragment_MembersInjector;
import com.zenvitor.tv.fragment.OnDemandFragment;
import com.zenvitor.tv.fragment.OnDemandFragment_MembersInjector;
import com.zenvitor.tv.fragment.SeriesFragment;
import com.zenvitor.tv.fragment.SeriesFragmentMembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that holds every provider in a field that initialize fills once. The inner
 * subcomponent classes reach these fields through DaggerAppComponent.this, so one instance serves
 * all injection in the app.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Registered under MoviesFragment.class in the fragment injector map of every activity
     * component except MainActivity's. Each get() returns a new builder, so no seeded fragment is
     * shared between two injections.
     */
    private Provider<MoviesFragmentSubcomponent.Factory> movieFragmentBuilderProvider;

    /**
     * Same role as movieFragmentBuilderProvider, for SeriesFragment.
     */
    private Provider<SeriesFragmentSubcomponent.Factory> seriesFragmentBuilderProvider;

    private Provider<SettingsActivitySubcomponent.Factory> settingsActivityBuilderProvider;

    /**
     * Same role as movieFragmentBuilderProvider, for OnDemandFragment.
     */
    private Provider<OnDemandFragmentSubcomponent.Factory> onDemandFragmentBuilderProvider;

    /**
     * The activity builder providers are the values of activityInjectorMap. They are plain
     * anonymous Providers without DoubleCheck, so every lookup gets a fresh, unseeded builder.
     */
    private Provider<MainActivitySubcomponent.Factory> mainActivityBuilderProvider;

    private Provider<SplashScreenSubcomponent.Factory> splashScreenBuilderProvider;

    private Provider<StreamsActivitySubcomponent.Factory> streamsActivityBuilderProvider;

    private Provider<MovieDetailsActivitySubcomponent.Factory> movieDetailsActivityBuilderProvider;

    private Provider<LiveActivitySubcomponent.Factory> liveActivityBuilderProvider;

    private Provider<VodActivitySubcomponent.Factory> vodActivityBuilderProvider;

    private Provider<SeriesDetailsActivitySubcomponent.Factory> seriesDetailsActivityBuilderProvider;

    /**
     * Wraps the Application passed to the builder. InstanceFactory returns that same object on
     * every get().
     */
    private Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the database is created lazily on the first get() and then
     * reused. This holds even if two threads ask at once.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    /**
     * Cached DAO provider. The DAO is taken from the shared database the first time it is needed
     * and reused afterwards.
     */
    private Provider<LiveChannelsDaoBase> liveChannelsDaoProvider;

    /**
     * Not wrapped in DoubleCheck. It goes straight into the view model map, so this code adds no
     * caching around the view models it produces.
     */
    private LiveChannelViewModelFactory liveChannelViewModelFactory;

    private Provider<LiveCatDao> liveCatDaoProvider;

    private LiveCatViewModel_Factory liveCatViewModelFactory;

    private Provider<VodDao> vodDaoProvider;

    private MovieViewModelFactory movieViewModelFactory;

    private Provider<CategoryDao> categoryDaoProvider;

    private CategoryViewModelFactory categoryViewModelFactory;

    private Provider<SeriesDao> seriesDaoProvider;

    private SeriesViewModelFactory seriesViewModelFactory;

    private Provider<SeriesCatDao> seriesCatDaoProvider;

    private SeriesCatViewModelFactory seriesCatViewModelFactory;

    private Provider<ItemSettingsDaoBase> itemSettingsDaoProvider;

    private ItemSettingsViewModelFactory itemSettingsViewModelFactory;

    /**
     * Keys are the seven view model classes and values are their factories. The ViewModelFactory
     * looks up a requested view model class in this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            viewModelMapProvider;

    /**
     * Cached with DoubleCheck, so every activity and fragment injected by this component receives
     * the very same ViewModelFactory instance.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Reachable only from AppComponentBuilder.build(), which has already checked that the
     * Application and module are set.
     */
    private DaggerAppComponent(AppComponentBuilder builder) {
        // Every provider field is assigned here before the constructor returns, so the inject
        // methods can read them with no null checks.
        initialize(builder);
    }

    /**
     * Entry point. Callers set application(...) and dataModule(...) on the returned builder, then
     * call build().
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * The raw MapProviderFactory.Builder and its put calls raise unchecked warnings, which this
     * annotation silences.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentBuilder builder) {
        // The eight activity builder providers depend on nothing, so where they sit in this method
        // does not matter. Each get() creates a new builder instance.
        this.mainActivityBuilderProvider = new Provider<MainActivitySubcomponent.Factory>() {
            @Override
            public MainActivitySubcomponent.Factory get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.splashScreenBuilderProvider =
                new Provider<SplashScreenSubcomponent.Factory>() {
                    @Override
                    public SplashScreenSubcomponent.Factory get() {
                        return new SplashScreenSubcomponentBuilder();
                    }
                };
        this.streamsActivityBuilderProvider =
                new Provider<StreamsActivitySubcomponent.Factory>() {
                    @Override
                    public StreamsActivitySubcomponent.Factory get() {
                        return new StreamsActivitySubcomponentBuilder();
                    }
                };
        this.movieDetailsActivityBuilderProvider =
                new Provider<MovieDetailsActivitySubcomponent.Factory>() {
                    @Override
                    public MovieDetailsActivitySubcomponent.Factory get() {
                        return new MovieDetailsActivitySubcomponentBuilder();
                    }
                };
        this.seriesDetailsActivityBuilderProvider =
                new Provider<SeriesDetailsActivitySubcomponent.Factory>() {
                    @Override
                    public SeriesDetailsActivitySubcomponent.Factory get() {
                        return new SeriesDetailsActivitySubcomponentBuilder();
                    }
                };
        this.vodActivityBuilderProvider =
                new Provider<VodActivitySubcomponent.Factory>() {
                    @Override
                    public VodActivitySubcomponent.Factory get() {
                        return new VodActivitySubcomponentBuilder();
                    }
                };
        this.liveActivityBuilderProvider =
                new Provider<LiveActivitySubcomponent.Factory>() {
                    @Override
                    public LiveActivitySubcomponent.Factory get() {
                        return new LiveActivitySubcomponentBuilder();
                    }
                };
        this.settingsActivityBuilderProvider =
                new Provider<SettingsActivitySubcomponent.Factory>() {
                    @Override
                    public SettingsActivitySubcomponent.Factory get() {
                        return new SettingsActivitySubcomponentBuilder();
                    }
                };
        // From here on order matters. Each create(...) stores the provider object it is given, so
        // a dependency must be assigned on an earlier line than the code that uses it. If the
        // database line moved below a DAO line, that DAO factory would receive a null provider.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // builder.appModule is the module passed to dataModule(...). AppComponentBuilder.build()
        // copies it into that field before this constructor runs.
        this.appDatabaseProvider =
                DoubleCheck.provider(ProvideAppDatabaseFactory.create(builder.appModule, applicationProvider));
        // Every DAO provider receives the same appDatabaseProvider, so all seven DAOs come from
        // one database instance.
        this.liveChannelsDaoProvider =
                DoubleCheck.provider(ProvideLiveChannelsDaoFactory.create(builder.appModule, appDatabaseProvider));
        // The factory gets the DAO provider rather than a DAO. The DAO, and with it the database,
        // stays unresolved until this view model is first requested.
        this.liveChannelViewModelFactory =
                LiveChannelViewModelFactory.create(liveChannelsDaoProvider);
        this.liveCatDaoProvider =
                DoubleCheck.provider(ProvideLiveCatDaoFactory.create(builder.appModule, appDatabaseProvider));
        // Same pattern as above: a DAO provider cached by DoubleCheck, followed by an uncached
        // view model factory built over it.
        this.liveCatViewModelFactory =
                LiveCatViewModel_Factory.create(liveCatDaoProvider);
        this.vodDaoProvider =
                DoubleCheck.provider(ProvideVodDaoFactory.create(builder.appModule, appDatabaseProvider));
        this.movieViewModelFactory =
                MovieViewModelFactory.create(vodDaoProvider);
        this.categoryDaoProvider =
                DoubleCheck.provider(ProvideCategoryDaoFactory.create(builder.appModule, appDatabaseProvider));
        this.categoryViewModelFactory =
                CategoryViewModelFactory.create(categoryDaoProvider);
        this.seriesDaoProvider =
                DoubleCheck.provider(ProvideSeriesDaoFactory.create(builder.appModule, appDatabaseProvider));
        this.seriesViewModelFactory =
                SeriesViewModelFactory.create(seriesDaoProvider);
        this.seriesCatDaoProvider =
                DoubleCheck.provider(ProvideSeriesCatDaoFactory.create(builder.appModule, appDatabaseProvider));
        this.seriesCatViewModelFactory =
                SeriesCatViewModelFactory.create(seriesCatDaoProvider);
        this.itemSettingsDaoProvider =
                DoubleCheck.provider(ProvideItemSettingsDaoFactory.create(builder.appModule, appDatabaseProvider));
        this.itemSettingsViewModelFactory =
                ItemSettingsViewModelFactory.newInstance(itemSettingsDaoProvider);
        // The size hint of 7 matches the seven put calls below. Only these seven view model
        // classes get entries in the map.
        MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(7);
        viewModelMapBuilder.put(LiveChannelViewModel.class, liveChannelViewModelFactory);
        viewModelMapBuilder.put(LiveCatViewModel.class, liveCatViewModelFactory);
        viewModelMapBuilder.put(MovieViewModel.class, movieViewModelFactory);
        viewModelMapBuilder.put(CategoryViewModel.class, categoryViewModelFactory);
        viewModelMapBuilder.put(SeriesViewModel.class, seriesViewModelFactory);
        viewModelMapBuilder.put(SeriesCatViewModel.class, seriesCatViewModelFactory);
        viewModelMapBuilder.put(ItemSettingsViewModel.class, itemSettingsViewModelFactory);
        // build() yields a provider of the finished map. Its values are the factories registered
        // above, so no new view model is created until one of them is asked.
        this.viewModelMapProvider = viewModelMapBuilder.build();
        // Receives the map provider, not the map itself. DoubleCheck then caches the resulting
        // ViewModelFactory, so it is created once, on the first injection that asks for it.
        this.viewModelFactoryProvider =
                DoubleCheck.provider(ViewModelFactoryProvider.of(viewModelMapProvider));
        // The fragment builder providers are assigned last, which is harmless. Only
        // fragmentInjectorMap() reads them, and that runs during an activity injection, after
        // initialize has returned.
        this.movieFragmentBuilderProvider =
                new Provider<MoviesFragmentSubcomponent.Factory>() {
                    @Override
                    public MoviesFragmentSubcomponent.Factory get() {
                        return new MoviesFragmentSubcomponentBuilder();
                    }
                };
        this.seriesFragmentBuilderProvider =
                new Provider<SeriesFragmentSubcomponent.Factory>() {
                    @Override
                    public SeriesFragmentSubcomponent.Factory get() {
                        return new SeriesFragmentSubcomponentBuilder();
                    }
                };
        this.onDemandFragmentBuilderProvider =
                new Provider<OnDemandFragmentSubcomponent.Factory>() {
                    @Override
                    public OnDemandFragmentSubcomponent.Factory get() {
                        return new OnDemandFragmentSubcomponentBuilder();
                    }
                };
    }

    /**
     * Called once the Application object exists. Afterwards the app holds an injector that
     * resolves activities by their exact class.
     */
    @Override
    public void inject(QuickPlayerApp app) {
        injectQuickPlayerApp(app);
    }

    private QuickPlayerApp injectQuickPlayerApp(QuickPlayerApp instance) {
        // activityInjector() builds a new dispatcher on each call. The instance built here is the
        // one the app keeps.
        QuickPlayerAppInjector.injectActivityInjector(instance, activityInjector());
        return instance;
    }

    private DispatchingAndroidInjector<Activity> activityInjector() {
        // The raw Map cast lets the wildcard-typed map pass to the parameter type. The empty
        // second map means there are no string-keyed injector bindings.
        return DispatchingAndroidInjector_Factory.newInstance((Map) activityInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    activityInjectorMap() {
        // The size hint of 8 matches the eight activity classes put below. An activity class that
        // is not listed has no factory in this map, so the dispatcher cannot inject it.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(8);
        mapBuilder.put(MainActivity.class, mainActivityBuilderProvider);
        mapBuilder.put(SplashScreen.class, splashScreenBuilderProvider);
        mapBuilder.put(StreamsActivity.class, streamsActivityBuilderProvider);
        mapBuilder.put(MovieDetailsActivity.class, movieDetailsActivityBuilderProvider);
        mapBuilder.put(SeriesDetailsActivity.class, seriesDetailsActivityBuilderProvider);
        mapBuilder.put(VodActivity.class, vodActivityBuilderProvider);
        mapBuilder.put(LiveActivity.class, liveActivityBuilderProvider);
        mapBuilder.put(SettingsActivity.class, settingsActivityBuilderProvider);
        // A new map is built on every call, and activityInjector() is its only caller.
        return mapBuilder.build();
    }

    /**
     * Builder for the MainActivity subcomponent. seedInstance is the only way to set the activity,
     * and build() throws IllegalStateException until it has been called. The message carries the
     * activity's canonical class name.
     */
    final class MainActivitySubcomponentBuilder
            extends MainActivitySubcomponent.Factory {
        /**
         * Assigned only by seedInstance. It stays null until then, and build() checks exactly
         * that.
         */
        private MainActivity activity;

        @Override
        public MainActivitySubcomponent build() {
            // Enforces the call order. Calling build() before seedInstance fails at once with
            // IllegalStateException instead of returning a component.
            if (activity == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            // The implementation is created only after the check passes, so no component exists
            // for an unseeded builder.
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity mainActivity) {
            // Throws NullPointerException for a null activity before the field is assigned, which
            // leaves the builder unseeded.
            Preconditions.checkNotNull(mainActivity);
            this.activity = mainActivity;
        }
    }

    /**
     * MainActivity's component injects only the ViewModelFactory. Unlike the other activity
     * components, it builds no fragment injector.
     */
    private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        /**
         * The builder is taken only so that construction follows a successful build(). Nothing
         * from it is stored.
         */
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        private MainActivity injectMainActivity(MainActivity instance) {
            // Reads the outer cached provider, so this activity gets the same ViewModelFactory as
            // every fragment and every other activity.
            MainActivityMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the activity builders: build() throws IllegalStateException unless
     * seedInstance was called first.
     */
    final class SplashScreenSubcomponentBuilder extends SplashScreenSubcomponent.Factory {
        /**
         * Holds the seeded SplashScreen. A null value means seedInstance has not run yet.
         */
        private SplashScreen screen;

        @Override
        public SplashScreenSubcomponent build() {
            if (screen == null) {
                throw new IllegalStateException(SplashScreen.class.getCanonicalName() + " must be set");
            }
            return new SplashScreenSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashScreen splashScreen) {
            // A null argument throws here, before the assignment, leaving the builder unseeded.
            Preconditions.checkNotNull(splashScreen);
            this.screen = splashScreen;
        }
    }

    /**
     * Injects two members into SplashScreen, both drawn from the fields of the enclosing
     * DaggerAppComponent.
     */
    private final class SplashScreenSubcomponentImpl implements SplashScreenSubcomponent {

        private SplashScreenSubcomponentImpl(SplashScreenSubcomponentBuilder builder) {
        }

        @Override
        public void inject(SplashScreen screen) {
            injectSplashScreen(screen);
        }

        /**
         * SplashScreen gets both a fragment injector, covering the three fragments listed below,
         * and the view model factory through injectViewModelFactory.
         */
        private SplashScreen injectSplashScreen(SplashScreen instance) {

            // Each call to fragmentInjector() builds a new dispatching injector. This one is the
            // instance SplashScreen keeps.
            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());

            SplashScreenMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

            return instance;
        }

        /**
         * Rebuilt from a new map on every call. The three fragment builder providers it reads are
         * fields of the outer component.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {

            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // The size hint of 3 matches the three fragment classes below, the same set that every
            // activity component with a fragment injector registers.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
            mapBuilder.put(MoviesFragment.class, movieFragmentBuilderProvider);
            mapBuilder.put(SeriesFragment.class, seriesFragmentBuilderProvider);
            mapBuilder.put(OnDemandFragment.class, onDemandFragmentBuilderProvider);
            return mapBuilder.build();
        }
    }

    /**
     * Same seeding contract as the other builders. seedInstance must receive a non-null
     * StreamsActivity before build() will succeed.
     */
    final class StreamsActivitySubcomponentBuilder
            extends StreamsActivitySubcomponent.Factory {
        /**
         * Null until seedInstance runs. build() uses this to reject an unseeded builder.
         */
        private StreamsActivity activity;

        @Override
        public StreamsActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(StreamsActivity.class.getCanonicalName() + " must be set");
            }
            return new StreamsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(StreamsActivity streamsActivity) {
            Preconditions.checkNotNull(streamsActivity);
            this.activity = streamsActivity;
        }
    }

    /**
     * StreamsActivity receives no ViewModelFactory from this component. It gets fragment injectors
     * only.
     */
    private final class StreamsActivitySubcomponentImpl implements StreamsActivitySubcomponent {
        private StreamsActivitySubcomponentImpl(StreamsActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(StreamsActivity activity) {
            injectStreamsActivity(activity);
        }

        private StreamsActivity injectStreamsActivity(StreamsActivity instance) {

            // Both members get a dispatcher over the same three fragment classes. Because each
            // fragmentInjector() call creates a separate instance, the two fields do not hold the
            // same object.
            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());

            // This second injector field is specific to StreamsActivity and is set after the
            // base-type field.
            StreamsActivityMembersInjector.injectFragmentInjector2(instance, fragmentInjector());

            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {

            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Same three-fragment map as the other activity components. A fragment of any other
            // class has no factory here.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
            mapBuilder.put(MoviesFragment.class, movieFragmentBuilderProvider);
            mapBuilder.put(SeriesFragment.class, seriesFragmentBuilderProvider);
            mapBuilder.put(OnDemandFragment.class, onDemandFragmentBuilderProvider);
            return mapBuilder.build();
        }
    }

    /**
     * Builder for MovieDetailsActivity. build() fails with an IllegalStateException naming this
     * class until seedInstance has stored a non-null activity.
     */
    final class MovieDetailsActivitySubcomponentBuilder
            extends MovieDetailsActivitySubcomponent.Factory {
        private MovieDetailsActivity activity;

        @Override
        public MovieDetailsActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(MovieDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new MovieDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MovieDetailsActivity movieDetailsActivity) {
            Preconditions.checkNotNull(movieDetailsActivity);
            this.activity = movieDetailsActivity;
        }
    }

    /**
     * Injects only the fragment injector. MovieDetailsActivity gets no ViewModelFactory from this
     * component.
     */
    private final class MovieDetailsActivitySubcomponentImpl implements MovieDetailsActivitySubcomponent {
        private MovieDetailsActivitySubcomponentImpl(MovieDetailsActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(MovieDetailsActivity activity) {
            injectMovieDetailsActivity(activity);
        }

        private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity instance) {

            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());

            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {

            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Registers the same three fragment classes as the other activity components. The
            // providers are shared fields, so each lookup still gets a fresh fragment builder.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
            mapBuilder.put(MoviesFragment.class, movieFragmentBuilderProvider);
            mapBuilder.put(SeriesFragment.class, seriesFragmentBuilderProvider);
            mapBuilder.put(OnDemandFragment.class, onDemandFragmentBuilderProvider);
            return mapBuilder.build();
        }
    }

    /**
     * Builder for SeriesDetailsActivity, with the same contract: a non-null seedInstance first,
     * then build().
     */
    final class SeriesDetailsActivitySubcomponentBuilder
            extends SeriesDetailsActivitySubcomponent.Factory {
        private SeriesDetailsActivity activity;

        @Override
        public SeriesDetailsActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SeriesDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new SeriesDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SeriesDetailsActivity seriesDetailsActivity) {
            Preconditions.checkNotNull(seriesDetailsActivity);
            this.activity = seriesDetailsActivity;
        }
    }

    /**
     * Injects only the fragment injector into SeriesDetailsActivity.
     */
    private final class SeriesDetailsActivitySubcomponentImpl implements SeriesDetailsActivitySubcomponent {
        private SeriesDetailsActivitySubcomponentImpl(SeriesDetailsActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(SeriesDetailsActivity activity) {
            injectSeriesDetailsActivity(activity);
        }

        private SeriesDetailsActivity injectSeriesDetailsActivity(SeriesDetailsActivity instance) {

            // Builds a new dispatcher over the three fragment classes and hands it to the
            // base-type member.
            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());

            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {

            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
            mapBuilder.put(MoviesFragment.class, movieFragmentBuilderProvider);
            mapBuilder.put(SeriesFragment.class, seriesFragmentBuilderProvider);
            mapBuilder.put(OnDemandFragment.class, onDemandFragmentBuilderProvider);
            return mapBuilder.build();
        }
    }

    /**
     * Builder for VodActivity. An unseeded build() throws IllegalStateException, and a null
     * seedInstance throws NullPointerException.
     */
    final class VodActivitySubcomponentBuilder
            extends VodActivitySubcomponent.Factory {
        private VodActivity activity;

        @Override
        public VodActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(VodActivity.class.getCanonicalName() + " must be set");
            }
            return new VodActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VodActivity vodActivity) {
            Preconditions.checkNotNull(vodActivity);
            this.activity = vodActivity;
        }
    }

    /**
     * Injects only the fragment injector into VodActivity. No ViewModelFactory is set on this
     * activity by this component.
     */
    private final class VodActivitySubcomponentImpl implements VodActivitySubcomponent {
        private VodActivitySubcomponentImpl(VodActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(VodActivity activity) {
            injectVodActivity(activity);
        }

        private VodActivity injectVodActivity(VodActivity instance) {

            // The dispatcher created here is the only one VodActivity receives.
            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());

            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {

            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
            mapBuilder.put(MoviesFragment.class, movieFragmentBuilderProvider);
            mapBuilder.put(SeriesFragment.class, seriesFragmentBuilderProvider);
            mapBuilder.put(OnDemandFragment.class, onDemandFragmentBuilderProvider);
            return mapBuilder.build();
        }
    }

    /**
     * Builder for LiveActivity. seedInstance with a non-null activity must come before build().
     */
    final class LiveActivitySubcomponentBuilder
            extends LiveActivitySubcomponent.Factory {
        private LiveActivity activity;

        @Override
        public LiveActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(LiveActivity.class.getCanonicalName() + " must be set");
            }
            return new LiveActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LiveActivity liveActivity) {
            Preconditions.checkNotNull(liveActivity);
            this.activity = liveActivity;
        }
    }

    /**
     * One of two activity components, with SplashScreen's, that inject both a fragment injector
     * and the ViewModelFactory.
     */
    private final class LiveActivitySubcomponentImpl implements LiveActivitySubcomponent {
        private LiveActivitySubcomponentImpl(LiveActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(LiveActivity activity) {
            injectLiveActivity(activity);
        }

        /**
         * LiveActivity gets the fragment injector and also the view model factory, the latter
         * through injectViewModelFactory.
         */
        private LiveActivity injectLiveActivity(LiveActivity instance) {

            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());

            LiveActivityMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {

            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // The size hint of 3 matches the Movies, Series and OnDemand fragment entries below.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
            mapBuilder.put(MoviesFragment.class, movieFragmentBuilderProvider);
            mapBuilder.put(SeriesFragment.class, seriesFragmentBuilderProvider);
            mapBuilder.put(OnDemandFragment.class, onDemandFragmentBuilderProvider);
            return mapBuilder.build();
        }
    }

    /**
     * Builder for SettingsActivity. build() checks that seedInstance stored a non-null activity.
     */
    final class SettingsActivitySubcomponentBuilder
            extends SettingsActivitySubcomponent.Factory {
        private SettingsActivity activity;

        @Override
        public SettingsActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingsActivity settingsActivity) {
            Preconditions.checkNotNull(settingsActivity);
            this.activity = settingsActivity;
        }
    }

    /**
     * Injects only the fragment injector into SettingsActivity.
     */
    private final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {

        private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {

            // A new dispatcher over the three fragment classes, built at injection time from the
            // outer providers.
            BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());

            return instance;
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {

            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
            mapBuilder.put(MoviesFragment.class, movieFragmentBuilderProvider);
            mapBuilder.put(SeriesFragment.class, seriesFragmentBuilderProvider);
            mapBuilder.put(OnDemandFragment.class, onDemandFragmentBuilderProvider);
            return mapBuilder.build();
        }
    }

    /**
     * Builder for the OnDemandFragment subcomponent. build() throws IllegalStateException unless
     * seedInstance was called first.
     */
    final class OnDemandFragmentSubcomponentBuilder
            extends OnDemandFragmentSubcomponent.Factory {
        /**
         * Null until seedInstance runs. build() checks it before creating the component.
         */
        private OnDemandFragment fragment;

        @Override
        public OnDemandFragmentSubcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(OnDemandFragment.class.getCanonicalName() + " must be set");
            }
            return new OnDemandFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OnDemandFragment onDemandFragment) {
            Preconditions.checkNotNull(onDemandFragment);
            this.fragment = onDemandFragment;
        }
    }

    /**
     * The fragment components inject only the shared ViewModelFactory. They build no injectors of
     * their own.
     */
    private final class OnDemandFragmentSubcomponentImpl implements OnDemandFragmentSubcomponent {

        private OnDemandFragmentSubcomponentImpl(OnDemandFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(OnDemandFragment fragment) {
            injectOnDemandFragment(fragment);
        }

        private OnDemandFragment injectOnDemandFragment(OnDemandFragment instance) {
            // This is the same cached ViewModelFactory the hosting activity receives, read from
            // the outer component.
            OnDemandFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other fragment builders: seedInstance must come before build().
     */
    final class SeriesFragmentSubcomponentBuilder
            extends SeriesFragmentSubcomponent.Factory {
        /**
         * Holds the seeded SeriesFragment. build() refuses to run while it is null.
         */
        private SeriesFragment fragment;

        @Override
        public SeriesFragmentSubcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(SeriesFragment.class.getCanonicalName() + " must be set");
            }
            return new SeriesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SeriesFragment seriesFragment) {
            Preconditions.checkNotNull(seriesFragment);
            this.fragment = seriesFragment;
        }
    }

    /**
     * Injects only the ViewModelFactory into SeriesFragment.
     */
    private final class SeriesFragmentSubcomponentImpl implements SeriesFragmentSubcomponent {

        private SeriesFragmentSubcomponentImpl(SeriesFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(SeriesFragment fragment) {
            injectSeriesFragment(fragment);
        }

        private SeriesFragment injectSeriesFragment(SeriesFragment instance) {
            // Gets the outer DoubleCheck provider's single instance, so SeriesFragment shares its
            // factory with every other injected class.
            SeriesFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other fragment builders: seedInstance must come before build().
     */
    final class MoviesFragmentSubcomponentBuilder
            extends MoviesFragmentSubcomponent.Factory {
        /**
         * Holds the seeded MoviesFragment. build() refuses to run while it is null.
         */
        private MoviesFragment fragment;

        @Override
        public MoviesFragmentSubcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(MoviesFragment.class.getCanonicalName() + " must be set");
            }
            return new MoviesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MoviesFragment movieFragment) {
            Preconditions.checkNotNull(movieFragment);
            this.fragment = movieFragment;
        }
    }

    /**
     * Injects only the ViewModelFactory into MoviesFragment.
     */
    private final class MoviesFragmentSubcomponentImpl implements MoviesFragmentSubcomponent {

        private MoviesFragmentSubcomponentImpl(MoviesFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(MoviesFragment fragment) {
            injectMoviesFragment(fragment);
        }

        private MoviesFragment injectMoviesFragment(MoviesFragment instance) {

            // The same shared, lazily created ViewModelFactory that the other fragments and
            // activities receive.
            MoviesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

            return instance;
        }
    }

    /**
     * Collects the two required inputs. The interface methods and the public set methods run
     * through the same null checks.
     */
    static final class AppComponentBuilder
            implements AppComponent.Builder {
        /**
         * initialize reads this field, not appModuleInstance, so it must be filled before the
         * DaggerAppComponent constructor runs.
         */
        private DatabaseModule appModule;

        // Module passed to the builder; it must be set, and build() hands it to the bindings as appModule.
        private DatabaseModule appModuleInstance;

        /**
         * Null until application(...) or setApplication(...) runs. build() rejects it while it is
         * still null.
         */
        private Application application;

        /**
         * Private, so instances come only from DaggerAppComponent.builder().
         */
        private AppComponentBuilder() {
        }

        @Override
        public AppComponent.Builder application(Application application) {
            // Delegates so the null check lives in one place, then returns this builder for
            // chaining.
            setApplication(application);
            return this;
        }

        @Override
        public AppComponent.Builder dataModule(DatabaseModule databaseModule) {
            // Stores the module in appModuleInstance through setAppModule. appModule itself is
            // left untouched until build().
            setAppModule(databaseModule);
            return this;
        }

        public AppComponentBuilder setApplication(Application application) {
            // Throws NullPointerException at once for a null Application. build() therefore sees
            // null only when no setter was called.
            Preconditions.checkNotNull(application);
            this.application = application;
            return this;
        }

        public AppComponentBuilder setAppModule(DatabaseModule databaseModule) {
            // Null is rejected here in the same way, so a null appModuleInstance in build() means
            // dataModule(...) was never called.
            Preconditions.checkNotNull(databaseModule);
            // A second call overwrites the first, so only the last module given before build() is
            // kept.
            this.appModuleInstance = databaseModule;
            return this;
        }

        /**
         * The order of checks decides which error is reported. appModule is filled with the module
         * passed through dataModule(...) first, then the Application is checked, then that module.
         * With neither set, the exception names Application, because that check comes first.
         */
        @Override
        public AppComponent build() {
            // appModule is only ever assigned here: the bindings use the module given to
            // dataModule(...).
            if (appModule == null) {
                // The copy happens only while appModule is null. After one successful build(), a
                // later build() reuses the first module even if a different one was set in
                // between.
                appModule = appModuleInstance;
            }
            // Checked after the copy above. With the module missing, the copy leaves appModule
            // null, but the check below still throws before any component is built.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (appModuleInstance == null) {
                throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
            }
            // Reached only with both inputs set. The constructor then runs initialize with this
            // builder.
            return new DaggerAppComponent(this);
        }
    }
}
