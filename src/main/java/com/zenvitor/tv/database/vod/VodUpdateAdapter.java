package com.zenvitor.tv.database.vod;

import b.o.c_2;
import b.o.h_2;
import b.p.a.f_2;

import com.zenvitor.tv.model.StreamItem;

/**
 * Binds the same 14 columns as the insert, then a key at 15 for the WHERE clause.
 */
class VodUpdateAdapter extends c_2<StreamItem>
{
VodUpdateAdapter(final VodDaoImpl database,
final h_2 __db)
{
super(__db);
this.database = database;
}

@Override
public void a(f_2 statement,
StreamItem value)
{
statement.a(1, value.getPosition());

if (value.getNum() == null)
{
statement.a(2);
}
else
{
statement.a(2, value.getNum());
}

if (value.getName() == null)
{
statement.a(3);
}
else
{
statement.a(3, value.getName());
}

if (value.getStreamType() == null)
{
statement.a(4);
}
else
{
statement.a(4, value.getStreamType());
}

if (value.getStreamId() == null)
{
statement.a(5);
}
else
{
statement.a(5, value.getStreamId());
}

if (value.getStreamIcon() == null)
{
statement.a(6);
}
else
{
statement.a(6, value.getStreamIcon());
}

if (value.getRating() == null)
{
statement.a(7);
}
else
{
statement.a(7, value.getRating());
}

if (value.getRating5Based() == null)
{
statement.a(8);
}
else
{
statement.a(8, value.getRating5Based());
}

if (value.getAdded() == null)
{
statement.a(9);
}
else
{
statement.a(9, value.getAdded());
}

if (value.getCategoryId() == null)
{
statement.a(10);
}
else
{
statement.a(10, value.getCategoryId());
}

if (value.getContainerExtension() == null)
{
statement.a(11);
}
else
{
statement.a(11, value.getContainerExtension());
}

if (value.getCustomSid() == null)
{
statement.a(12);
}
else
{
statement.a(12, value.getCustomSid());
}

if (value.getDirectSource() == null)
{
statement.a(13);
}
else
{
statement.a(13, value.getDirectSource());
}

statement.a(14, value.isActive() ? 1 : 0);
// The WHERE key is also the position, so the row matched is the one whose id equals this item's
// position.
statement.a(15, value.getPosition());
}

@Override
public String c()
{
// OR REPLACE removes any other row the new values would clash with on a unique key.
return "UPDATE OR REPLACE `vod_table` SET `id` = ?,`num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`rating` = ?,`rating5based` = ?,`added` = ?,`categoryId` = ?,`containerExtension` = ?,`customSid` = ?,`directSource` = ?,`favorite` = ? WHERE `id` = ?";
}

final VodDaoImpl database;
}
