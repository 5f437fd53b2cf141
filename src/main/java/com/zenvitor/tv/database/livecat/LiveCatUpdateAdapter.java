package com.zenvitor.tv.database.livecat;

import b.o.c_2;
import b.o.h_2;
import b.p.a.f_2;

import com.zenvitor.tv.model.LiveCategory;

/**
 * Binds the same six columns as the insert, then the id again at 7 for the WHERE clause.
 */
class LiveCatUpdateAdapter extends c_2<LiveCategory>
{
LiveCatUpdateAdapter(final LiveCatDaoImpl database,
final h_2 __db)
{
super(__db);
this.database = database;
}

@Override
public void a(f_2 statement,
LiveCategory value)
{
statement.a(1, value.getId());

if (value.getCategoryId() == null)
{
statement.a(2);
}
else
{
statement.a(2, value.getCategoryId());
}

if (value.getCategoryName() == null)
{
statement.a(3);
}
else
{
statement.a(3, value.getCategoryName());
}

if (value.getParentId() == null)
{
statement.a(4);
}
else
{
statement.a(4, value.getParentId());
}

statement.a(5, value.isSelected() ? 1 : 0);
statement.a(6, value.getPosition());
statement.a(7, value.getId());
}

@Override
public String c()
{
// OR REPLACE removes any other row the new values would clash with on a unique key, instead of
// failing.
return "UPDATE OR REPLACE `liveCat_table` SET `id` = ?,`categoryId` = ?,`categoryName` = ?,`parentId` = ?,`locked` = ?,`orderId` = ? WHERE `id` = ?";
}

final LiveCatDaoImpl database;
}
