/*
 * Exposes series categories to the UI as LiveData. fetchSeriesCat reads them through the
 * repository on the io scheduler, delivers results on the main thread, and posts them into the
 * LiveData returned by getSeriesCat. Load errors are only logged. Subscriptions are held until
 * onCleared disposes them. saveSeriesCat writes directly through the repository with no
 * scheduling.
 */
package com.zenvitor.tv.database.seriescat;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvitor.tv.model.SeriesCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SeriesCatViewModel extends ViewModel {

    private final SeriesCatRepository repository;

    /**
     * Subscriptions from fetchSeriesCat are collected here and passed to disposables.dispose() in onCleared().
     */
    private CompositeDisposable disposables;
    /**
     * Same instance for the view model's lifetime, so observers attached through getSeriesCat see
     * every later post.
     */
    private MutableLiveData<List<SeriesCategory>> seriesCatLiveData;

    public SeriesCatViewModel(SeriesCatDao seriesCatDao) {
        this.repository = new SeriesCatRepository(seriesCatDao);
        this.disposables = new CompositeDisposable();
        this.seriesCatLiveData = new MutableLiveData<>();
    }

    private void postSeriesCat(List<SeriesCategory> seriesCatList) {
        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, only the last is delivered.
        seriesCatLiveData.postValue(seriesCatList);
    }

    private void logError(Throwable e) {
        // String.valueOf turns a null message into the text "null".
        Log.d("SeriesCatViewModel", String.valueOf(e.getMessage()));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any fetch still in flight, so no result is posted after the view model is
        // cleared.
        disposables.dispose();
    }

    public LiveData<List<SeriesCategory>> getSeriesCat() {
        return seriesCatLiveData;
    }

    /**
     * Each call adds another subscription; none is removed until onCleared() runs.
     */
    public void fetchSeriesCat() {

        // subscribeOn moves the query off the caller's thread; observeOn brings the result and any
        // error back to the main thread.
        Disposable disposable = repository.loadAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postSeriesCat, this::logError);
        disposables.add(disposable);
    }

    public void saveSeriesCat(List<SeriesCategory> list) {
        // Unlike fetchSeriesCat, this blocks the calling thread until the clear and insert have
        // finished.
        repository.replaceAll(list);
    }
}
