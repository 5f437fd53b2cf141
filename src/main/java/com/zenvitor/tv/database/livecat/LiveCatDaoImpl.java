package com.zenvitor.tv.database.livecat;

import b.o.c_2;
import b.o.d_2;
import b.o.h_2;
import b.o.k;
import b.o.l;
import b.p.a.f_2;

import com.zenvitor.tv.model.LiveCategory;

import e.a.v;

import java.util.List;

/**
 * Each write brackets its work with database.b(), k() and e(). e() sits in finally, so it runs
 * even when the write throws.
 */
public final class LiveCatDaoImpl extends LiveCatDao
{
public LiveCatDaoImpl(final h_2 database)
{
this.database = database;
insertAdapter = new LiveCatInsertAdapter(this,database);
updateAdapter = new LiveCatUpdateAdapter(this,database);
deleteAdapter = new LiveCatDeleteAllStatement(this,database);
}

@Override
void deleteAll()
{
final f_2 stmt = deleteAdapter.a();
database.b();
try
{
stmt.l();
database.k();
}
finally
{
database.e();
// The statement is handed back to deleteAdapter in finally, after use.
deleteAdapter.a(stmt);
}
}

// Stored through the update-or-replace adapter.
@Override
void insert(LiveCategory data)
{
database.b();
try
{
updateAdapter.a(data);
database.k();
}
finally
{
database.e();
}
}

@Override
void insertAll(List<LiveCategory> data)
{
database.b();
try
{
insertAdapter.a(data);
database.k();
}
finally
{
database.e();
}
}

@Override
v<List<LiveCategory>> getAll()
{
// Rows come back sorted by orderId, which LiveCategory carries as position.
final String _sql = "SELECT * from liveCat_table ORDER BY orderId";
final k _statement = k.a(_sql, 0);
return v.a(new LiveCatQueryCallable(this,_statement));
}

@Override
void replaceAll(List<LiveCategory> liveCats)
{
database.b();
try
{
// deleteAll and insertAll each open their own bracket nested inside this outer one.
super.replaceAll(liveCats);
database.k();
}
finally
{
database.e();
}
}

final h_2 database;

private final d_2<LiveCategory> insertAdapter;

private final c_2<LiveCategory> updateAdapter;

private final l deleteAdapter;
}
