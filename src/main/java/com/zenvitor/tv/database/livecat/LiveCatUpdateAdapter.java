/*
 * Binds a LiveCategory to a seven-placeholder UPDATE OR REPLACE, which LiveCatDaoImpl.insert runs
 * through handle inside a transaction.
 */
package com.zenvitor.tv.database.livecat;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.LiveCategory;

class LiveCatUpdateAdapter extends EntityDeletionOrUpdateAdapter<LiveCategory>
{
LiveCatUpdateAdapter(final LiveCatDaoImpl database,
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

statement.bindLong(5, value.isSelected() ? 1 : 0);
statement.bindLong(6, value.getPosition());
// The id is bound twice: placeholder 1 sets the column and placeholder 7 selects the row, so a
// category with id 5 rewrites the row whose id is 5.
statement.bindLong(7, value.getId());
}

@Override
public String createQuery()
{
// OR REPLACE settles a unique-constraint clash by deleting the clashing row instead of failing the
// update.
return "UPDATE OR REPLACE `liveCat_table` SET `id` = ?,`categoryId` = ?,`categoryName` = ?,`parentId` = ?,`locked` = ?,`orderId` = ? WHERE `id` = ?";
}

final LiveCatDaoImpl database;
}
