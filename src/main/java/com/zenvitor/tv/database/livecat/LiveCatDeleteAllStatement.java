package com.zenvitor.tv.database.livecat;

import b.o.h_2;
import b.o.l;

class LiveCatDeleteAllStatement extends l
{
LiveCatDeleteAllStatement(final LiveCatDaoImpl database,
final h_2 __db)
{
super(__db);
this.database = database;
}

@Override
public String c()
{
// No WHERE clause, so every row is removed.
return "DELETE from liveCat_table";
}

final LiveCatDaoImpl database;
}
