/*
 * Gives the UI the stored live categories as LiveData and forwards writes to
 * LiveCatRepositoryImpl. loadCats reads on an RxJava I/O thread and publishes the list from the
 * main thread, while the write methods add no scheduler of their own. Each read subscription joins
 * one CompositeDisposable.
 */
package com.zenvitor.tv.database.livecat;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvitor.tv.model.LiveCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveCatViewModel extends ViewModel {

	private final LiveCatRepositoryImpl repository;
	private CompositeDisposable disposables;
	private MutableLiveData<List<LiveCategory>> liveCats;

	public LiveCatViewModel(LiveCatDao dao) {
		this.repository = new LiveCatRepositoryImpl(dao);
		this.disposables = new CompositeDisposable();
		this.liveCats = new MutableLiveData<>();

	}

	private void onError(Throwable throwable) {
		// String.valueOf lets a throwable with a null message still be logged, as the text null.
		Log.d("LiveCatViewModel", String.valueOf(throwable.getMessage()));
	}

	private void postCats(List<LiveCategory> liveCategories) {
		liveCats.postValue(liveCategories);
	}


	// Disposes pending subscriptions when the view model is cleared.
	@Override
	protected void onCleared() {
		super.onCleared();
		disposables.dispose();
	}


	public void insert(LiveCategory liveCategory) {
		repository.insert(liveCategory);
	}

	public void insertAll(List<LiveCategory> liveCategories) {
		// Replaces rather than appends: the table is emptied first, so an empty list leaves no
		// categories stored.
		repository.replaceAll(liveCategories);
	}

	public LiveData<List<LiveCategory>> getCats() {
		return liveCats;
	}

	public void loadCats() {
		Disposable disposable = repository.getAll()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::postCats,
						this::onError);

		// Kept so onCleared() can dispose it when the view model is cleared.
		disposables.add(disposable);
	}

}
