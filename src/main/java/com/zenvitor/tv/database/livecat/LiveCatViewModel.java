package com.zenvitor.tv.database.livecat;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.zenvitor.tv.model.LiveCategory;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

public class LiveCatViewModel extends z {

	private final LiveCatRepositoryImpl repository;
	private a_2 disposables;
	private r<List<LiveCategory>> liveCats;

	public LiveCatViewModel(LiveCatDao dao) {
		this.repository = new LiveCatRepositoryImpl(dao);
		this.disposables = new a_2();
		this.liveCats = new r<>();

	}

	private void onError(Throwable throwable) {
		// String.valueOf keeps a null message from throwing here.
		Log.d("LiveCatViewModel", String.valueOf(throwable.getMessage()));
	}

	private void postCats(List<LiveCategory> liveCategories) {
		liveCats.a(liveCategories);
	}


	// Disposes pending subscriptions when the view model is cleared.
	@Override
	protected void a() {
		super.a();
		disposables.a();
	}


	public void insert(LiveCategory liveCategory) {
		repository.insert(liveCategory);
	}

	public void insertAll(List<LiveCategory> liveCategories) {
		// This goes through replaceAll, so existing categories are deleted before the new list is
		// stored.
		repository.replaceAll(liveCategories);
	}

	public LiveData<List<LiveCategory>> getCats() {
		return liveCats;
	}

	public void loadCats() {
		b_2 disposable = repository.getAll()
				.b(e.a.i.b_2.b())
				.a(e.a.a.b.b_2.a())
				.a(this::postCats,
						this::onError);

		// Kept so a() can dispose it when the view model is cleared.
		disposables.b(disposable);
	}

}
