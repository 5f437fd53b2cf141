package com.zenvitor.tv.database.category;

import b.o.d_2;
import b.o.h_2;
import b.o.k;
import b.o.l;
import b.p.a.f_2;

import com.zenvitor.tv.model.SeriesCategory;

import e.a.v;

import java.util.List;

public final class CategoryDaoImpl extends CategoryDao {

    final h_2 database;

    private final d_2 insertionAdapter;

    private final l clearStatement;

    public CategoryDaoImpl(h_2 database) {
        this.database = database;
        this.insertionAdapter = new CategoryInsertAdapter(this, database);
        this.clearStatement = new CategoryClearStatement(this, database);
    }

    @Override
    void deleteAll() {
        // The statement is taken before the bracket and handed back through
        // clearStatement.a(statement) after database.e(), even on failure.
        final f_2 statement = clearStatement.a();
        database.b();
        try {
            statement.l();
            database.k();
        } finally {
            database.e();
            clearStatement.a(statement);
        }
    }

    @Override
    void replaceAll(List<SeriesCategory> items) {
        // One outer bracket spans both the delete and the insert of super.replaceAll. The inner
        // calls open nested brackets.
        database.b();
        try {
            super.replaceAll(items);
            database.k();
        } finally {
            database.e();
        }
    }

    @Override
    v<List<SeriesCategory>> getAll() {
        // Rows are sorted by the id column, not by categoryId.
        final String _sql = "SELECT * from vodCat_table ORDER BY id asc";
        final k _statement = k.a(_sql, 0);

        return v.a(new CategoryListCallable(this,_statement));
    }

    @Override
    void insertAll(List<SeriesCategory> items) {
        database.b();
        try {
            insertionAdapter.a(items);
            database.k();
        } finally {
            database.e();
        }
    }
}
