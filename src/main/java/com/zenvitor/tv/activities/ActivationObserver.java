/*
 * Receives the downloaded ContentBundle on the Rx stream and spreads it over the splash screen's
 * view models before SplashScreen.handleContentBundle takes over. VOD streams, series and VOD
 * categories replace the stored lists, while series categories go through saveSeriesCat.
 */
package com.zenvitor.tv.activities;

import android.util.Log;

import com.zenvitor.tv.R;
import com.zenvitor.tv.api.ContentBundle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ActivationObserver implements Observer<ContentBundle> {
    final SplashScreen screen;

    ActivationObserver(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ContentBundle result) {
        screen.vodViewModel.replaceAll(result.getVodStreams());
        screen.seriesViewModel.replaceAll(result.getSeries());
        screen.movieCategoryViewModel.replaceAll(result.getVodCategories());
        screen.seriesCategoryViewModel.saveSeriesCat(result.getSeriesCategories());
        // Runs after the four stores are written, so whatever it starts sees the new VOD and
        // series data.
        SplashScreen.handleContentBundle(screen, result);
    }

    @Override
    public void onError(Throwable e) {
        // A failed download ends as no answer does: the not-online toast and the form.
        Log.e("error m", String.valueOf(e.getLocalizedMessage()));
        SplashScreen.showToast(screen, screen.getString(R.string.not_online));
    }

    @Override
    public void onComplete() {
    }
}
