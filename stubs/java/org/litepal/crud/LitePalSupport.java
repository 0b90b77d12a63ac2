// Stand-in for LitePal (org.litepal), a small replacement over android.database.sqlite: written from this project's calls only, not the vendor's code.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.litepal.LitePal;
import org.litepal.exceptions.LitePalSupportException;

import java.util.List;

/**
 * Base class of a stored entity. Each supported field (String, numbers, boolean, char, Date,
 * byte[]) is a column of the table named after the class; other field types are not stored.
 */
public class LitePalSupport {
    long baseObjId;

    /** Row id, 0 while not saved. */
    public long getBaseObjId() { return baseObjId; }

    public boolean isSaved() { return baseObjId > 0; }

    /** Inserts (or, when already saved, updates) this row; false when the database refuses it (e.g. a unique column). */
    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** As {@link #save()}, but a refusal throws {@link LitePalSupportException}. */
    public void saveThrows() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            TableInfo table = TableInfo.of(getClass(), db);
            ContentValues values = table.toValues(this);
            if (isSaved()) {
                db.update(table.name, values, "id = ?", new String[] {String.valueOf(baseObjId)});
            } else {
                long id = db.insertOrThrow(table.name, null, values);
                baseObjId = id;
            }
        } catch (SQLiteException e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
    }

    /**
     * Updates every row matching the conditions (a where clause with ? then its arguments) with
     * this object's values, or inserts this object when none matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            TableInfo table = TableInfo.of(getClass(), db);
            List<? extends LitePalSupport> found = LitePal.where(conditions).find(getClass());
            if (found.isEmpty()) {
                return save();
            }
            ContentValues values = table.toValues(this);
            String[] args = LitePal.whereArgs(conditions);
            db.update(table.name, values, conditions[0], args);
            baseObjId = found.get(0).baseObjId;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Deletes this row; returns the number of rows deleted (0 when it was not saved). */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        SQLiteDatabase db = LitePal.getDatabase();
        TableInfo table = TableInfo.of(getClass(), db);
        int count = db.delete(table.name, "id = ?", new String[] {String.valueOf(baseObjId)});
        baseObjId = 0;
        return count;
    }
}
