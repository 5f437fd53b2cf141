package com.zenvitor.tv.database.seriescat;

import com.zenvitor.tv.model.VodCategory;

class SeriesCatInsertAdapter extends b.o.d_2<VodCategory> {

    final SeriesCatDaoImpl daoImpl;

    SeriesCatInsertAdapter(SeriesCatDaoImpl daoImpl, b.o.h_2 database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String c() {
        // nullif(?, 0) binds an id of 0 as NULL; INSERT OR REPLACE overwrites any existing row
        // with the same key.
        return "INSERT OR REPLACE INTO `seriesCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void a(b.p.a.f_2 stmt, VodCategory value) {
        // Parameter indexes are 1-based and follow the column order in the statement above.
        stmt.a(1, value.getId());
        if (value.getCategoryId() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getCategoryName());
        }

        // parentId is an Integer; a null binds SQL NULL instead of unboxing.
        if (value.getParentId() == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.getParentId().intValue());
        }
    }
}
