package com.zenvitor.tv.database.seriescat;

import b.o.l;

/**
 * Removes every row; clearAll runs it before a fresh insert.
 */
class SeriesCatDeleteAllStatement extends l {

    final SeriesCatDaoImpl daoImpl;

    SeriesCatDeleteAllStatement(SeriesCatDaoImpl daoImpl, b.o.h_2 database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String c() {
        return "DELETE from seriesCat_table";
    }
}
