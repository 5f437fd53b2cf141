/*
 * Supplies the shared SQL that deletes every row of seriesCat_table; clearAll acquires it, runs it
 * inside a transaction and releases it.
 */
package com.zenvitor.tv.database.seriescat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SeriesCatDeleteAllStatement extends SharedSQLiteStatement {

    final SeriesCatDaoImpl daoImpl;

    SeriesCatDeleteAllStatement(SeriesCatDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        return "DELETE from seriesCat_table";
    }
}
