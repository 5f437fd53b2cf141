/*
 * Declares the stream-item storage operations as package-private abstract methods. replaceAll runs
 * deleteAll and then insertAll but opens no transaction itself, so the pair is atomic only when a
 * subclass wraps it, as LiveCatDaoImpl does.
 */
package com.zenvitor.tv.database.vod;

import com.zenvitor.tv.model.StreamItem;

import io.reactivex.Single;

import java.util.List;

public abstract class VodDao {
	abstract void deleteAll();

	abstract Single<List<StreamItem>> getRecent();

	abstract Single<List<StreamItem>> getByCategory(String catId);

	abstract Single<List<StreamItem>> getByName(String name);

	abstract Single<StreamItem> getFirst();

	abstract void insertAll(List<StreamItem> data);


	// Clears the table, then stores the given items.
	void replaceAll(List<StreamItem> items){
		deleteAll();
		insertAll(items);
	}
}
