package com.zenvitor.tv.database.seriescat;

import b.o.l;

import com.zenvitor.tv.model.VodCategory;

import e.a.v;

import java.util.List;

public final class SeriesCatDaoImpl extends SeriesCatDao {

    final b.o.h_2 database;

    private final b.o.d_2 insertAdapter;

    private final l deleteAllStatement;

    public SeriesCatDaoImpl(b.o.h_2 database) {
        this.database = database;
        this.insertAdapter = new SeriesCatInsertAdapter(this, database);

        this.deleteAllStatement = new SeriesCatDeleteAllStatement(this, database);
    }

    @Override
    void insertAll(List<VodCategory> seriesCategoryList) {
        // database.e() sits in finally and runs even if the insert throws; database.k() is reached
        // only when it succeeds.
        database.b();
        try {
            insertAdapter.a(seriesCategoryList);
            database.k();
        } finally {
            database.e();
        }
    }

    @Override
    v<List<VodCategory>> loadAll() {
        // Ordering by id keeps the list order the same between loads.
        final String sql = "SELECT * from seriesCat_table ORDER BY id asc";
        final b.o.k stmt = b.o.k.a(sql, 0);
        return v.a(new SeriesCatQueryCallable(this, stmt));
    }

    @Override
    void clearAll() {
        // The statement is taken before the bracket and handed back in finally, so it is returned
        // even when execution fails.
        b.p.a.f_2 stmt = deleteAllStatement.a();
        database.b();
        try {
            stmt.l();
            database.k();
        } finally {
            database.e();
            deleteAllStatement.a(stmt);
        }
    }

    @Override
    void replaceAll(List<VodCategory> seriesCategoryList) {
        // Wraps clear and insert in one outer bracket; k() is reached only if both steps finish,
        // so a failed insert skips it.
        database.b();
        try {
            super.replaceAll(seriesCategoryList);
            database.k();
        } finally {
            database.e();
        }
    }
}
