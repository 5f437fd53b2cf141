package com.zenvitor.tv.database.favorites;

import android.database.Cursor;

import b.o.d_2;
import b.o.h_2;
import b.o.k;
import b.o.l;
import b.p.a.f_2;

import com.zenvitor.tv.model.ChannelState;

import e.a.v;

import java.util.List;

public final class ItemSettingsDaoImpl extends ItemSettingsDaoBase {
    final h_2 database;

    private final d_2 insertAdapter;

    private final l updateOrderFavoriteLockStatement;

    private final l updateOrderLockStatement;

    private final l deleteStatement;

    public ItemSettingsDaoImpl(h_2 db) {
        this.database = db;
        this.insertAdapter = new ItemSettingsInsertAdapter(this, db);
        this.updateOrderFavoriteLockStatement = new UpdateOrderFavoriteLockQuery(this, db);
        this.updateOrderLockStatement =  new UpdateOrderLockQuery(this, db);
        this.deleteStatement =  new DeleteItemSettingsQuery(this, db);
    }

    /**
     * Here entityId is bound before origin, the reverse of the update and delete statements.
     */
    @Override
    int countByEntityAndOrigin(String entityId, int origin) {
        final k statement;
        statement = k.a("SELECT COUNT(*) from item_settings_table WHERE entityId = ? AND origin=?", 2);
        if (entityId == null) {
            statement.a(1);
        } else {
            statement.a(1, entityId);
        }
        statement.a(2, origin);
        this.database.b();
        try {
            final Cursor cursor = this.database.a(statement);
            try {
                final int count;
                // COUNT(*) without GROUP BY always yields one row. The 0 branch covers an empty
                // cursor anyway.
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                } else {
                    count = 0;
                }
                // k() is reached only once the count has been read, while e() in the outer finally
                // runs on every exit.
                this.database.k();
                return count;
            } finally {
                cursor.close();
                statement.b();
            }
        } finally {
            this.database.e();
        }
    }

    /**
     * Only binds the statement here. The query runs when ItemSettingsQueryCallable.call() runs.
     */
    @Override
    v<List<ChannelState>> getItemSettingsByOrigin(int origin) {
        final k statement = k.a("SELECT * from item_settings_table where origin = ?", 1);
        statement.a(1, origin);

        return v.a(new ItemSettingsQueryCallable(this, statement));
    }

    @Override
    void updateOrderAndLock(int order, boolean locked, String entityId, int origin) {
        final f_2 statement = this.updateOrderLockStatement.a();
        this.database.b();
        try {
            // Bind order mirrors UpdateOrderLockQuery: order, locked as 1 or 0, origin, then the
            // entity id.
            statement.a(1, order);
            int tmp = locked ? 1 : 0;
            statement.a(2, tmp);
            statement.a(3, origin);
            if (entityId == null) {
                statement.a(4);
            } else {
                statement.a(4, entityId);
            }
            statement.l();
            this.database.k();
        } finally {
            this.database.e();
            // The statement taken from a() is handed back here even when execution throws.
            this.updateOrderLockStatement.a(statement);
        }
    }

    @Override
    void updateOrderFavoriteLock(int order, boolean favorite, boolean locked, String entityId, int origin) {
        final f_2 statement = this.updateOrderFavoriteLockStatement.a();
        this.database.b();
        try {
            // Five parameters in UpdateOrderFavoriteLockQuery order, with both flags going in as 1
            // or 0.
            statement.a(1, order);
            int tmp = favorite ? 1 : 0;
            statement.a(2, tmp);
            tmp = locked ? 1 : 0;
            statement.a(3, tmp);
            statement.a(4, origin);
            if (entityId == null) {
                statement.a(5);
            } else {
                statement.a(5, entityId);
            }
            statement.l();
            this.database.k();
        } finally {
            this.database.e();
            this.updateOrderFavoriteLockStatement.a(statement);
        }
    }

    @Override
    void insertItemSetting(ChannelState itemSetting) {
        this.database.b();
        try {
            this.insertAdapter.a(itemSetting);
            this.database.k();
        } finally {
            this.database.e();
        }
    }

    @Override
    void upsertItemSettings(List<ChannelState> itemSettings) {
        // Wraps the inherited loop in the same b()/k()/e() bracket as the single-row calls. k() is
        // reached only if every item succeeded.
        this.database.b();
        try {
            super.upsertItemSettings(itemSettings);
            this.database.k();
        } finally {
            this.database.e();
        }
    }

    @Override
    void upsertItemSetting(ChannelState itemSetting) {
        this.database.b();
        try {
            super.upsertItemSetting(itemSetting);
            this.database.k();
        } finally {
            this.database.e();
        }
    }
}
