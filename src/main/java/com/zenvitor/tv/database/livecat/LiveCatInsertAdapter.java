package com.zenvitor.tv.database.livecat;

import b.o.d_2;
import b.o.h_2;
import b.p.a.f_2;

import com.zenvitor.tv.model.LiveCategory;

/**
 * Binds a LiveCategory to the six placeholders of c(), in the order of its column list.
 */
class LiveCatInsertAdapter extends d_2<LiveCategory>
{
LiveCatInsertAdapter(final LiveCatDaoImpl database,
final h_2 __db)
{
super(__db);
this.database = database;
}

@Override
public void a(f_2 statement,
LiveCategory value)
{
// nullif turns an id of 0 into NULL in the insert.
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

// The selected flag goes into the locked column as 1 or 0, and position goes into orderId.
statement.a(5, value.isSelected() ? 1 : 0);
statement.a(6, value.getPosition());
}

@Override
public String c()
{
return "INSERT OR REPLACE INTO `liveCat_table`(`id`,`categoryId`,`categoryName`,`parentId`,`locked`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?)";
}

final LiveCatDaoImpl database;
}
