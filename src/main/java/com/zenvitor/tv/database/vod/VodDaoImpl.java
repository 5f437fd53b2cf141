package com.zenvitor.tv.database.vod;

import b.o.c_2;
import b.o.d_2;
import b.o.h_2;
import b.o.k;
import b.o.l;
import b.p.a.f_2;

import com.zenvitor.tv.model.StreamItem;

import e.a.v;

import java.util.List;

/**
 * Each write calls database.b() first and database.e() in finally. database.k() is reached only
 * when the work returned without throwing.
 */
public final class VodDaoImpl extends VodDao {
    final h_2 database;

    private final d_2 insertionAdapter;

    private final c_2 deleteAdapter;

    private final l clearStatement;

    public VodDaoImpl(h_2 database) {
        this.database = database;
        this.insertionAdapter = new VodInsertAdapter(this, database);
        this.deleteAdapter = new VodUpdateAdapter(this,database);
        this.clearStatement = new VodDeleteAllStatement(this, database);
    }

    @Override
    void insertAll(final List<StreamItem> items) {
        database.b();
        try {
            insertionAdapter.a(items);
            database.k();
        } finally {
            database.e();
        }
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
    void replaceAll(final List<StreamItem> items) {
        // The delete and the insert in super.replaceAll both run inside this outer bracket. Their
        // own brackets nest within it.
        database.b();
        try {
            super.replaceAll(items);
            database.k();
        } finally {
            database.e();
        }
    }

    @Override
    v<StreamItem> getFirst() {
        // This takes the newest row by added. LatestVodCallable throws if the table is empty.
        final String _sql = "SELECT * from vod_table ORDER BY added desc limit 1";

        final k _statement = k.a(_sql, 0);

        return v.a(new LatestVodCallable(this, _statement));
    }

    @Override
    v<List<StreamItem>> getByCategory(final String categoryId) {
        final String _sql = "SELECT * from vod_table where categoryId=? ORDER BY added desc";
        final k _statement = k.a(_sql, 1);

        // A null categoryId is bound as NULL, and categoryId=NULL matches no row, so the list
        // comes back empty.
        if (categoryId==null) {
            _statement.a(1);
        } else {
            _statement.a(1, categoryId);
        }

        return v.a(new VodQueryCallable(this, _statement));
    }

    @Override
    v<List<StreamItem>> getByName(final String name) {
        // This is a substring match. A NULL name makes the pattern NULL and matches nothing, and %
        // or _ inside name act as wildcards.
        final String _sql = "SELECT * from vod_table where name LIKE '%'|| ? || '%'";
        final k _statement = k.a(_sql, 1);

        if (name==null) {
            _statement.a(1);
        } else  {
            _statement.a(1, name);
        }

        return v.a(new VodQueryCallable2(this,_statement));
    }

    @Override
    v<List<StreamItem>> getAll() {
        // Only the ten newest rows by added are returned.
        final String _sql = "SELECT * from vod_table ORDER BY added desc limit 10";
        final k _statement = k.a(_sql, 0);


        return v.a(new VodQueryCallable3(this, _statement));
    }
}
