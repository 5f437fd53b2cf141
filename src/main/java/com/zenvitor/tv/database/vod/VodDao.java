package com.zenvitor.tv.database.vod;

import com.zenvitor.tv.model.StreamItem;

import e.a.v;

import java.util.List;

/**
 * Declares the VOD table operations; getFirst yields one item and the other reads yield lists.
 */
public abstract class VodDao {
	abstract void deleteAll();

	abstract v<List<StreamItem>> getAll();

	abstract v<List<StreamItem>> getByCategory(String catId);

	abstract v<List<StreamItem>> getByName(String name);

	abstract v<StreamItem> getFirst();

	abstract void insertAll(List<StreamItem> data);


	// Clears the table, then stores the given items.
	void replaceAll(List<StreamItem> items){
		// Delete runs first, so an empty list leaves the table empty.
		deleteAll();
		insertAll(items);
	}
}
