package com.zenvitor.tv.database.category;

import b.o.d_2;
import b.o.h_2;
import b.p.a.f_2;

import com.zenvitor.tv.model.SeriesCategory;

class CategoryInsertAdapter extends d_2<SeriesCategory> {
    final CategoryDaoImpl dao;

    CategoryInsertAdapter(CategoryDaoImpl dao, h_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void a(f_2 statement, SeriesCategory value) {
        // nullif(?, 0) in the SQL stores an id of 0 as NULL rather than 0. Any other id is stored
        // as given.
        statement.a(1, value.getId());
        if (value.getCategoryId() == null) {
            statement.a(2);
        } else {
            statement.a(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
            statement.a(3);
        } else {
            statement.a(3, value.getCategoryName());
        }
        if (value.getParentId() == null) {
            statement.a(4);
        } else {
            // A null parentId is bound as NULL. Otherwise the unboxed int value is stored.
            statement.a(4, value.getParentId().intValue());
        }
    }

    @Override
    public String c() {
        // With OR REPLACE, a row that clashes on a unique key replaces the old row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `vodCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
    }
}
