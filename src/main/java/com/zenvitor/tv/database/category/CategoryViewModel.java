/*
 * Exposes stored categories to the UI. loadCategories() subscribes to the dao's Single on the io
 * scheduler, receives the result on the main thread and posts the list into the LiveData that
 * getCategories() returns. A failure is only logged, so the last posted list stays in place.
 * replaceAll() writes through the repository synchronously on the caller's thread and does not
 * reload the categories.
 */
package com.zenvitor.tv.database.category;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvitor.tv.model.VodCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads categories into one LiveData. Subscriptions are collected so onCleared() can release them.
 */
public class CategoryViewModel extends ViewModel {

    private final CategoryRepositoryImpl repository;
    private CompositeDisposable disposables;
    private MutableLiveData<List<VodCategory>> categories;

    public CategoryViewModel(CategoryDao dao) {
        repository = new CategoryRepositoryImpl(dao);
        disposables = new CompositeDisposable();
        categories = new MutableLiveData<>();
    }

    public LiveData<List<VodCategory>> getCategories() {
        return categories;
    }

    /**
     * Every call adds another subscription, and earlier ones stay in disposables until onCleared().
     */
    public void loadCategories() {
        Disposable subscription = repository.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postCategories,this::onError);
        disposables.add(subscription);
    }

    public void replaceAll(List<VodCategory> items) {
        repository.replaceAll(items);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels every pending load, so no callback posts into categories after the
        // ViewModel is cleared.
        disposables.dispose();
    }

    private void postCategories(List<VodCategory> items) {
        // postValue hands the list to the main thread; if it is called again before that runs,
        // only the newest list is delivered.
        categories.postValue(items);
    }

    private void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null", since Log.d does not accept a
        // null message.
        Log.d("MovieCatViewModel", String.valueOf(e.getMessage()));
    }
}
