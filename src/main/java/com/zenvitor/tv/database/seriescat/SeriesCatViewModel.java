package com.zenvitor.tv.database.seriescat;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.zenvitor.tv.model.VodCategory;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

public class SeriesCatViewModel extends z {

    private final SeriesCatRepository repository;

    /**
     * Subscriptions from fetchSeriesCat are collected here and passed to disposables.a() in a().
     */
    private a_2 disposables;
    private r<List<VodCategory>> seriesCatLiveData;

    public SeriesCatViewModel(SeriesCatDao seriesCatDao) {
        this.repository = new SeriesCatRepository(seriesCatDao);
        this.disposables = new a_2();
        this.seriesCatLiveData = new r<>();
    }

    private void postSeriesCat(List<VodCategory> seriesCatList) {
        seriesCatLiveData.a(seriesCatList);
    }

    private void logError(Throwable e) {
        Log.d("SeriesCatViewModel", e.getMessage());
    }

    @Override
    protected void a() {
        super.a();
        disposables.a();
    }

    public LiveData<List<VodCategory>> getSeriesCat() {
        return seriesCatLiveData;
    }

    /**
     * Each call adds another subscription; none is removed until a() runs.
     */
    public void fetchSeriesCat() {

        b_2 disposable = repository.loadAll()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postSeriesCat, this::logError);
        disposables.b(disposable);
    }

    /**
     * Writes synchronously on the caller's thread, unlike fetchSeriesCat.
     */
    public void saveSeriesCat(List<VodCategory> list) {
        repository.replaceAll(list);
    }
}
