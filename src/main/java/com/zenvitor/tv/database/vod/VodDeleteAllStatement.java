/*
 * Supplies the SQL that empties vod_table. SharedSQLiteStatement compiles it once and lends it out
 * through acquire and release.
 */
package com.zenvitor.tv.database.vod;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VodDeleteAllStatement extends SharedSQLiteStatement
{
VodDeleteAllStatement(final VodDaoImpl database,
final RoomDatabase __db)
{
super(__db);
this.database = database;
}

@Override
public String createQuery()
{
return "DELETE from vod_table";
}

final VodDaoImpl database;
}
