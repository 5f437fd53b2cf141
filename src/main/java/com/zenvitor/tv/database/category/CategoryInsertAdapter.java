/*
 * Binds a VodCategory to the four placeholders of an INSERT OR REPLACE into vodCat_table;
 * CategoryDaoImpl.insertAll() uses it through the inherited insert(items), which binds and
 * executes once per item.
 */
package com.zenvitor.tv.database.category;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.VodCategory;

class CategoryInsertAdapter extends EntityInsertionAdapter<VodCategory> {
    final CategoryDaoImpl dao;

    CategoryInsertAdapter(CategoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, VodCategory value) {
        // An id of 0 turns into NULL through nullif(?, 0) in the query; any other id, e.g. 7, is
        // stored as given and replaces an existing row with a conflicting key.
        statement.bindLong(1, value.getId());
        // Each nullable field binds SQL NULL explicitly, because bindString needs a non-null
        // string.
        if (value.getCategoryId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getCategoryName());
        }
        if (value.getParentId() == null) {
            statement.bindNull(4);
        } else {
            // parentId is unboxed to int and then widened to long for bindLong.
            statement.bindLong(4, value.getParentId().intValue());
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `vodCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
    }
}
