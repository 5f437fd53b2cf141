/*
 * Supplies the SQL that empties liveCat_table. SharedSQLiteStatement compiles it once and lends it
 * out through acquire and release.
 */
package com.zenvitor.tv.database.livecat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LiveCatDeleteAllStatement extends SharedSQLiteStatement
{
LiveCatDeleteAllStatement(final LiveCatDaoImpl database,
final RoomDatabase __db)
{
super(__db);
this.database = database;
}

@Override
public String createQuery()
{
return "DELETE from liveCat_table";
}

final LiveCatDaoImpl database;
}
