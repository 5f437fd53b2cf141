/*
 * Declares the category table operations that CategoryDaoImpl implements; replaceAll composes
 * deleteAll and insertAll, so a new list supersedes every stored row.
 */
package com.zenvitor.tv.database.category;

import com.zenvitor.tv.model.VodCategory;

import io.reactivex.Single;

import java.util.List;

public abstract class CategoryDao {

    abstract Single<List<VodCategory>> getAll();

    // Clears the table before inserting the new categories.
    void replaceAll(List<VodCategory> items) {
        deleteAll();
        insertAll(items);
    }

    abstract void insertAll(List<VodCategory> items);

    abstract void deleteAll();
}
