/*
 * Builds StreamItem objects from a prepared vod_table query. call() opens a cursor on the
 * VodDaoImpl's RoomDatabase, resolves the fourteen columns by name, creates one item per row and
 * closes the cursor on every path. The bound statement is kept between calls, so the callable can
 * run more than once. It is released only from finalize.
 */
package com.zenvitor.tv.database.vod;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zenvitor.tv.model.StreamItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each row of the given statement's result to a StreamItem. The query itself comes from the
 * caller.
 */
class VodByCategoryCallable implements Callable<List<StreamItem>>
{
/**
 * Both references are stored as given, and the statement arrives already bound by the caller.
 */
VodByCategoryCallable(final VodDaoImpl database,
final RoomSQLiteQuery statement)
{
this.database = database;
this.statement = statement;
}

@Override
public List<StreamItem> call() throws Exception
{
// The cursor is opened outside try, so a failing query throws with nothing to close. The query
// runs on whichever thread invokes call().
Cursor _cursor = database.database.query(statement);
try
{
// Throws before any row is read if one of the 14 columns is missing from the result.
int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("streamType");
int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("streamId");
int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("streamIcon");
int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
int _cursorIndexOfRating5Based = _cursor.getColumnIndexOrThrow("rating5based");
int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
int _cursorIndexOfContainerExtension = _cursor.getColumnIndexOrThrow("containerExtension");
int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("customSid");
int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("directSource");
int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("favorite");
// Presized to the row count so the list does not regrow.
List<StreamItem> _result = new ArrayList<StreamItem>(_cursor.getCount());
// The cursor begins before the first row, so an empty result never enters the loop and an empty
// list is returned, not null.
while(_cursor.moveToNext())
{
final int _tmpId;
// A primitive read is enough because id is the NOT NULL primary key of vod_table.
_tmpId = _cursor.getInt(_cursorIndexOfId);
final Integer _tmpNum;
// num and streamId are nullable Integers, so NULL is checked before reading a number.
if (_cursor.isNull(_cursorIndexOfNum))
{
_tmpNum = null;
}
else
{
_tmpNum = _cursor.getInt(_cursorIndexOfNum);
}
final String _tmpName;
// getString returns null for a NULL cell, so text columns skip the null check.
_tmpName = _cursor.getString(_cursorIndexOfName);
final String _tmpStreamType;
_tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
final Integer _tmpStreamId;
if (_cursor.isNull(_cursorIndexOfStreamId))
{
_tmpStreamId = null;
}
else
{
_tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
}
final String _tmpStreamIcon;
_tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
final String _tmpRating;
_tmpRating = _cursor.getString(_cursorIndexOfRating);
final String _tmpRating5Based;
// rating5based is declared TEXT in vod_table and is kept as a String.
_tmpRating5Based = _cursor.getString(_cursorIndexOfRating5Based);
final String _tmpAdded;
_tmpAdded = _cursor.getString(_cursorIndexOfAdded);
final String _tmpCategoryId;
_tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
final String _tmpContainerExtension;
_tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
final String _tmpCustomSid;
_tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
final String _tmpDirectSource;
_tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
final boolean _tmpActive;
// Any nonzero favorite value reads as active.
_tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
// Argument order must match the StreamItem constructor, with the id column feeding the first
// argument.
StreamItem _item = new StreamItem(_tmpId,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpRating,_tmpRating5Based,_tmpAdded,_tmpCategoryId,_tmpContainerExtension,_tmpCustomSid,_tmpDirectSource,_tmpActive);
// Example: num NULL, streamId 7 and favorite 0 yield an item with num null, streamId 7 and active
// false.
_result.add(_item);
}
return _result;
}
finally
{
// Closed on every path, including a missing-column throw.
_cursor.close();
}
}

@Override
protected void finalize()
{
// Releasing here instead of after call lets call be repeated. The statement goes back to Room's
// pool only once the callable is collected.
statement.release();
}

final VodDaoImpl database;

/**
 * Never rebound or released inside call().
 */
final RoomSQLiteQuery statement;
}
