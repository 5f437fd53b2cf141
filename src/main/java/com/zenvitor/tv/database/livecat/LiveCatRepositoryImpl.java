/*
 * Passes each call straight to the LiveCatDao it is given and adds no threading, caching or error
 * handling of its own.
 */
package com.zenvitor.tv.database.livecat;

import com.zenvitor.tv.model.LiveCategory;

import io.reactivex.Single;

import java.util.List;

public class LiveCatRepositoryImpl implements LiveCatRepository {
	private final LiveCatDao dao;
	public LiveCatRepositoryImpl(LiveCatDao dao) {
		this.dao = dao;
	}

	public Single<List<LiveCategory>> getAll() {
		return dao.getAll();
	}

	public void insert(LiveCategory data) {
		dao.insert(data);
	}

	public void replaceAll(List<LiveCategory> liveCategories) {
		dao.replaceAll(liveCategories);
	}
}
