package com.zenvitor.tv.activities;

import com.zenvitor.tv.api.ApiService;
import com.zenvitor.tv.api.ContentBundle;
import com.zenvitor.tv.utils.ApiUrls;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function6;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Stateless six-way combiner that passes its arguments to the ContentBundle constructor in the
 * same order. Each argument must be a List or the cast throws.
 */
public final class CombinedResultsFunction implements Function6 {
        public static final CombinedResultsFunction INSTANCE = new CombinedResultsFunction();

        private CombinedResultsFunction() { }

        /**
         * The six catalogue lists, requested together and combined into one ContentBundle, which
         * arrives on the main thread once all six have answered. The splash screen and the home
         * screen's refresh both fetch the catalogue this way.
         */
        static Observable<ContentBundle> fetchCatalogue(ApiService apiService) {
            return Observable.zip(apiService.getLiveStreams(ApiUrls.actionParams("get_live_streams")),
                    apiService.getLiveCategories(ApiUrls.actionParams("get_live_categories")),
                    apiService.getVodStreams(ApiUrls.actionParams("get_vod_streams")),
                    apiService.getVodCategories(ApiUrls.actionParams("get_vod_categories")),
                    apiService.getSeries(ApiUrls.actionParams("get_series")),
                    apiService.getSeriesCategories(ApiUrls.actionParams("get_series_categories")),
                    INSTANCE
            ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread());
        }

        @Override
        public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6) {
            return new ContentBundle(
                    (List)t1,
                    (List)t2,
                    (List)t3,
                    (List)t4,
                    (List)t5,
                    (List)t6
            );
        }
}
