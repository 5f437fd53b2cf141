package com.zenvitor.tv.database.category;

import b.o.h_2;
import b.o.l;

/**
 * Deletes every row of vodCat_table, since the statement has no WHERE clause.
 */
class CategoryClearStatement extends l {
    final CategoryDaoImpl dao;

    CategoryClearStatement(CategoryDaoImpl dao, h_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        final String _query = "DELETE from vodCat_table";
        return _query;
    }
}
