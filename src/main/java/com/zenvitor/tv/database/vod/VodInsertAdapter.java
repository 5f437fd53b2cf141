package com.zenvitor.tv.database.vod;

import b.o.d_2;
import b.o.h_2;
import b.p.a.f_2;

import com.zenvitor.tv.model.StreamItem;

/**
 * Binds a StreamItem to the 14 placeholders of c(), in the order of its column list.
 */
class VodInsertAdapter extends d_2<StreamItem>
{
VodInsertAdapter(final VodDaoImpl database,
final h_2 __db)
{
super(__db);
this.database = database;
}

@Override
public void a(f_2 statement,
StreamItem value)
{
// The id column receives the item's position, and nullif turns a position of 0 into NULL.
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

// isActive is stored in the favorite column as 1 or 0.
statement.a(14, value.isActive() ? 1 : 0);
}

@Override
public String c()
{
// Column order here must stay in step with the binding positions above.
return "INSERT OR REPLACE INTO `vod_table`(`id`,`num`,`name`,`streamType`,`streamId`,`streamIcon`,`rating`,`rating5based`,`added`,`categoryId`,`containerExtension`,`customSid`,`directSource`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
}

final VodDaoImpl database;
}
