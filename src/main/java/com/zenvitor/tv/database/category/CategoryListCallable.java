/*
 * Runs the category query on the owning dao's database when called, and builds VodCategory objects
 * from the cursor. CategoryDaoImpl.getAll() wraps it in Single.fromCallable, so the query runs on
 * the subscribing thread, once per subscription. The cursor is closed in finally, whether mapping
 * succeeds or throws.
 */
package com.zenvitor.tv.database.category;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zenvitor.tv.model.VodCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row to a VodCategory in cursor order. An empty result gives an empty list, never
 * null.
 */
class CategoryListCallable implements Callable<List<VodCategory>> {
    final RoomSQLiteQuery query;
    final CategoryDaoImpl dao;

    CategoryListCallable(CategoryDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    // Releases the query once the callable is no longer referenced.
    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    public List<VodCategory> call() throws Exception {
        // Runs the prepared RoomSQLiteQuery, including any arguments bound to it, and returns a
        // cursor positioned before the first row.
        final Cursor c = dao.database.query(this.query);
        try {
            // Column positions are looked up by name once, before the loop; a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException instead of reading the wrong
            // field.
            final int _cursorIndexOfId = c.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCategoryId = c.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfCategoryName = c.getColumnIndexOrThrow("categoryName");
            final int _cursorIndexOfParentId = c.getColumnIndexOrThrow("parentId");
            // getCount() presizes the list to the row count, e.g. 12 rows give an initial capacity
            // of 12.
            final List<VodCategory> _result = new ArrayList<VodCategory>(c.getCount());
            while (c.moveToNext()) {
                final VodCategory _item;
                final int _tmpId;
                _tmpId = c.getInt(_cursorIndexOfId);
                final String _tmpCategoryId;
                _tmpCategoryId = c.getString(_cursorIndexOfCategoryId);
                final String _tmpCategoryName;
                _tmpCategoryName = c.getString(_cursorIndexOfCategoryName);
                final Integer _tmpParentId;
                // parentId is a nullable Integer, so isNull is checked first; otherwise a NULL
                // could not be told apart from a stored number.
                if (c.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = c.getInt(_cursorIndexOfParentId);
                }
                _item = new VodCategory(_tmpId,_tmpCategoryId,_tmpCategoryName,_tmpParentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            c.close();
        }
    }
}
