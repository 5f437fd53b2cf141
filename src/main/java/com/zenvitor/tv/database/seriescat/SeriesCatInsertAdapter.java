/*
 * Converts SeriesCategory objects into rows of seriesCat_table for the DAO's insertAll, binding
 * each field to one placeholder of a single reusable insert statement.
 */
package com.zenvitor.tv.database.seriescat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitor.tv.model.SeriesCategory;

class SeriesCatInsertAdapter extends EntityInsertionAdapter<SeriesCategory> {

    final SeriesCatDaoImpl daoImpl;

    SeriesCatInsertAdapter(SeriesCatDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        // An id of 0 is turned into NULL by nullif, and OR REPLACE overwrites any existing row
        // whose key collides with the inserted one.
        return "INSERT OR REPLACE INTO `seriesCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, SeriesCategory value) {
        // Placeholder indexes 1 to 4 follow the column order in the SQL above: id, categoryId,
        // categoryName, parentId.
        stmt.bindLong(1, value.getId());
        if (value.getCategoryId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getCategoryName());
        }

        if (value.getParentId() == null) {
            stmt.bindNull(4);
        } else {
            // parentId is bound through intValue and widened to long; a null parentId takes the
            // branch above and is stored as NULL.
            stmt.bindLong(4, value.getParentId().intValue());
        }
    }
}
