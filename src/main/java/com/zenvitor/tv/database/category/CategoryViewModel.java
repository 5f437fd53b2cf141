package com.zenvitor.tv.database.category;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.zenvitor.tv.model.SeriesCategory;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

/**
 * Loads categories into one LiveData. Subscriptions are collected so a() can release them.
 */
public class CategoryViewModel extends z {

    private final CategoryRepositoryImpl repository;
    private a_2 disposables;
    private r<List<SeriesCategory>> categories;

    public CategoryViewModel(CategoryDao dao) {
        repository = new CategoryRepositoryImpl(dao);
        disposables = new a_2();
        categories = new r<>();
    }

    public LiveData<List<SeriesCategory>> getCategories() {
        return categories;
    }

    /**
     * Every call adds another subscription, and earlier ones stay in disposables until a().
     */
    public void loadCategories() {
        b_2 subscription = repository.getAll()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postCategories,this::onError);
        disposables.b(subscription);
    }

    public void replaceAll(List<SeriesCategory> items) {
        repository.replaceAll(items);
    }

    @Override
    protected void a() {
        super.a();
        disposables.a();
    }

    private void postCategories(List<SeriesCategory> items) {
        categories.a(items);
    }

    private void onError(Throwable e) {
        // Errors are only logged, under the MovieCatViewModel tag. categories keeps its last
        // value.
        Log.d("MovieCatViewModel", e.getMessage());
    }
}
