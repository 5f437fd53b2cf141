package com.zenvitor.tv.database.vod;

import b.o.h_2;
import b.o.l;

class VodDeleteAllStatement extends l
{
VodDeleteAllStatement(final VodDaoImpl database,
final h_2 __db)
{
super(__db);
this.database = database;
}

@Override
public String c()
{
// No WHERE clause, so every row in vod_table is removed.
return "DELETE from vod_table";
}

final VodDaoImpl database;
}
