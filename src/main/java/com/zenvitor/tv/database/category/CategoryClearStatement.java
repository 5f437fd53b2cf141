/*
 * Supplies the SQL for the shared statement that CategoryDaoImpl.deleteAll() acquires, runs inside
 * a transaction and releases, which removes every row of vodCat_table.
 */
package com.zenvitor.tv.database.category;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CategoryClearStatement extends SharedSQLiteStatement {
    final CategoryDaoImpl dao;

    CategoryClearStatement(CategoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE from vodCat_table";
        return _query;
    }
}
