/*
 * Writes LiveCategory rows for LiveCatDaoImpl.insertAll, whose list goes to the inherited insert,
 * which binds and executes each item in turn.
 */
package com.zenvitor.tv.database.livecat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.LiveCategory;

/**
 * Binds a LiveCategory to the six placeholders of createQuery(), in the order of its column list.
 */
class LiveCatInsertAdapter extends EntityInsertionAdapter<LiveCategory>
{
LiveCatInsertAdapter(final LiveCatDaoImpl database,
final RoomDatabase __db)
{
super(__db);
this.database = database;
}

@Override
public void bind(SupportSQLiteStatement statement,
LiveCategory value)
{
statement.bindLong(1, value.getId());

if (value.getCategoryId() == null)
{
statement.bindNull(2);
}
else
{
statement.bindString(2, value.getCategoryId());
}

if (value.getCategoryName() == null)
{
statement.bindNull(3);
}
else
{
statement.bindString(3, value.getCategoryName());
}

if (value.getParentId() == null)
{
statement.bindNull(4);
}
else
{
statement.bindLong(4, value.getParentId());
}

// selected is stored as 1 or 0 in the locked column; the query callable reads any nonzero value
// back as true.
statement.bindLong(5, value.isSelected() ? 1 : 0);
statement.bindLong(6, value.getPosition());
}

@Override
public String createQuery()
{
// nullif turns an id of 0 into NULL. SQLite treats NULLs as distinct, so two new categories with
// id 0 don't replace each other, while a nonzero id that already exists replaces its row.
return "INSERT OR REPLACE INTO `liveCat_table`(`id`,`categoryId`,`categoryName`,`parentId`,`locked`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?)";
}

final LiveCatDaoImpl database;
}
