/*
 * Runs the liveCat_table query when a Single subscribes and maps each cursor row to a
 * LiveCategory, keeping the cursor order, which the query sorts by orderId.
 */
package com.zenvitor.tv.database.livecat;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zenvitor.tv.model.LiveCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class LiveCatQueryCallable implements Callable<List<LiveCategory>>
{
LiveCatQueryCallable(final LiveCatDaoImpl database,
final RoomSQLiteQuery statement)
{
this.database = database;
this.statement = statement;
}

@Override
public List<LiveCategory> call() throws Exception
{
Cursor _cursor = database.database.query(statement);
try
{
// Column indexes are looked up by name once, before the loop; a missing column throws instead of
// reading the wrong field.
int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("locked");
int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("orderId");
// getCount sizes the list up front, and an empty table yields an empty list rather than an error.
List<LiveCategory> _result = new ArrayList<LiveCategory>(_cursor.getCount());
while(_cursor.moveToNext())
{
final int _tmpId;
_tmpId = _cursor.getInt(_cursorIndexOfId);
final String _tmpCategoryId;
_tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
final String _tmpCategoryName;
_tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
final Integer _tmpParentId;
// parentId is checked for NULL first because getInt reads NULL as 0, so a category with no parent
// keeps a null parentId.
if (_cursor.isNull(_cursorIndexOfParentId))
{
_tmpParentId = null;
}
else
{
_tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
}
final boolean _tmpSelected;
// A stored 1 becomes true and 0 becomes false, matching how the adapters bind selected.
_tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
final int _tmpPosition;
_tmpPosition = (int)_cursor.getInt(_cursorIndexOfPosition);
LiveCategory _item = new LiveCategory(_tmpId,_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpSelected,_tmpPosition);
_result.add(_item);
}
return _result;
}
finally
{
// Closing in finally frees the cursor even if mapping a row throws.
_cursor.close();
}
}

@Override
protected void finalize()
{
statement.release();
}

final LiveCatDaoImpl database;

final RoomSQLiteQuery statement;
}
