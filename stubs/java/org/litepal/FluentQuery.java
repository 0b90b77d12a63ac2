// Stand-in for LitePal (org.litepal), a small replacement over android.database.sqlite: written from this project's calls only, not the vendor's code.
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.litepal.crud.TableInfo;
import org.litepal.exceptions.LitePalSupportException;

import java.util.ArrayList;
import java.util.List;

/** A query under construction: where clause (with ? arguments), order and limit. */
public class FluentQuery {
    String[] conditions;
    String orderBy;
    String limit;

    FluentQuery() {}

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, limit);
    }

    public <T> T findFirst(Class<T> modelClass) {
        // Any limit set earlier, even 0, is replaced by 1 here, whereas LitePal keeps a limit of 0
        // and then returns null.
        List<T> list = query(modelClass, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        String saved = orderBy;
        // A given order is kept and its first row is returned, whereas LitePal reverses that order
        // to take its last row.
        if (orderBy == null) {
            orderBy = "id desc";
        }
        try {
            List<T> list = query(modelClass, "1");
            return list.isEmpty() ? null : list.get(0);
        } finally {
            orderBy = saved;
        }
    }

    public int count(Class<?> modelClass) {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            TableInfo table = TableInfo.of(modelClass, db);
            String sql = "SELECT COUNT(*) FROM " + table.name + whereSql();
            try (Cursor c = db.rawQuery(sql, LitePal.whereArgs(conditions))) {
                return c.moveToFirst() ? c.getInt(0) : 0;
            }
        } catch (SQLiteException e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
    }

    private String whereSql() {
        return conditions == null || conditions.length == 0 || conditions[0] == null ? "" : " WHERE " + conditions[0];
    }

    private <T> List<T> query(Class<T> modelClass, String rowLimit) {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            TableInfo table = TableInfo.of(modelClass, db);
            String selection = conditions == null || conditions.length == 0 ? null : conditions[0];
            List<T> result = new ArrayList<>();
            try (Cursor c = db.query(table.name, null, selection, LitePal.whereArgs(conditions), null, null,
                    orderBy, rowLimit)) {
                while (c.moveToNext()) {
                    result.add(table.fromCursor(modelClass, c));
                }
            }
            return result;
        } catch (SQLiteException e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
    }
}
