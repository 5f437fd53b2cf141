/*
 * Reads every row of seriesCat_table in id order and turns each row into a SeriesCategory. The
 * DAO's loadAll wraps this callable in a Single, so call() runs on each subscription, using the
 * database the DAO holds.
 */
package com.zenvitor.tv.database.seriescat;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zenvitor.tv.model.SeriesCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SeriesCatQueryCallable implements Callable<List<SeriesCategory>> {

    final SeriesCatDaoImpl dao;
    final RoomSQLiteQuery query;

    SeriesCatQueryCallable(SeriesCatDaoImpl daoImpl, RoomSQLiteQuery query) {

        this.dao = daoImpl;
        this.query = query;
    }

    @Override
    public List<SeriesCategory> call() throws Exception {
        // Runs on whatever thread subscribes; the view model schedules it on the io scheduler.
        Cursor cursor = dao.database.query(query);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
            // schema mismatch fails here before any row is read.
            int id = cursor.getColumnIndexOrThrow("id");
            int categoryId = cursor.getColumnIndexOrThrow("categoryId");
            int categoryName = cursor.getColumnIndexOrThrow("categoryName");
            int parentId = cursor.getColumnIndexOrThrow("parentId");

            // Sized from the row count; an empty table yields an empty list, not null.
            List<SeriesCategory> categories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int idValue = cursor.getInt(id);
                String categoryIdValue = cursor.getString(categoryId);
                String categoryNameValue = cursor.getString(categoryName);

                // Checked with isNull first because getInt returns 0 for NULL; this keeps a
                // missing parent distinct from a parent id of 0.
                Integer parentIdValue = cursor.isNull(parentId) ? null : cursor.getInt(parentId);

                SeriesCategory category = new SeriesCategory(idValue,
                        categoryIdValue,
                        categoryNameValue,
                        parentIdValue);

                categories.add(category);
            }
            return categories;
        } finally {
            // The cursor is closed whether the loop finishes or throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The query returns to Room's pool only when this object is garbage collected, so a Single
        // subscribed more than once reuses the same query.
        query.release();
    }
}
