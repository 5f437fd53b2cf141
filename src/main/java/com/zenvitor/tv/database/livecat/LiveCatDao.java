/*
 * Declares the live-category storage operations as package-private abstract methods; replaceAll is
 * the one concrete method, and it combines deleteAll with insertAll.
 */
package com.zenvitor.tv.database.livecat;

import com.zenvitor.tv.model.LiveCategory;

import io.reactivex.Single;

import java.util.List;

public abstract class LiveCatDao {
	abstract void insert(LiveCategory data);

	abstract void deleteAll();

	abstract Single<List<LiveCategory>> getAll();

	abstract void insertAll(List<LiveCategory> liveCats);

	// Clears the table, then stores the given categories.
	void replaceAll(List<LiveCategory> liveCats){
		deleteAll();
		insertAll(liveCats);
	}

}
