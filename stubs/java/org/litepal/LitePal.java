// Stand-in for LitePal (org.litepal), a small replacement over android.database.sqlite: written from this project's calls only, not the vendor's code.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.litepal.crud.TableInfo;
import org.litepal.exceptions.LitePalSupportException;

import java.util.Arrays;
import java.util.List;

/**
 * Entry point of the store: one SQLite file ("litepal.db" unless {@link #setDatabaseName} says
 * otherwise) in the app's database folder. Tables are made from the entity classes on first use.
 */
public final class LitePal {
    private static Context appContext;
    private static String databaseName = "litepal.db";
    private static SQLiteDatabase database;

    private LitePal() {}

    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Chooses another database file; closes the open one. */
    public static synchronized void setDatabaseName(String name) {
        closeDatabase();
        databaseName = name;
    }

    public static synchronized void closeDatabase() {
        if (database != null) {
            database.close();
            database = null;
        }
        TableInfo.reset();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            Context context = appContext != null ? appContext : currentApplication();
            if (context == null) {
                throw new LitePalSupportException("LitePal is not initialized: call LitePal.initialize(context)");
            }
            database = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
            TableInfo.reset();
        }
        return database;
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Arguments after the clause in a where array. */
    public static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().order("id").findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().findLast(modelClass);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    /** All rows, or only those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return new FluentQuery().order("id").find(modelClass);
        }
        StringBuilder clause = new StringBuilder("id IN (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            clause.append(i == 0 ? "?" : ", ?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = clause.append(')').toString();
        return where(conditions).order("id").find(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    /** Deletes the rows matching the conditions (all rows when none are given); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        TableInfo table = TableInfo.of(modelClass, db);
        String clause = conditions == null || conditions.length == 0 ? null : conditions[0];
        return db.delete(table.name, clause, whereArgs(conditions));
    }

    public static int delete(Class<?> modelClass, long id) {
        return deleteAll(modelClass, "id = ?", String.valueOf(id));
    }

    /** The smallest value of a column, read as the given type (null on an empty table). */
    public static <T> T min(Class<?> modelClass, String columnName, Class<T> columnType) {
        return aggregate("MIN", modelClass, columnName, columnType);
    }

    /** The largest value of a column, read as the given type (null on an empty table). */
    public static <T> T max(Class<?> modelClass, String columnName, Class<T> columnType) {
        return aggregate("MAX", modelClass, columnName, columnType);
    }

    @SuppressWarnings("unchecked")
    private static <T> T aggregate(String fn, Class<?> modelClass, String columnName, Class<T> columnType) {
        SQLiteDatabase db = getDatabase();
        TableInfo table = TableInfo.of(modelClass, db);
        boolean known = false;
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table.name + ")", null)) {
            int idx = c.getColumnIndex("name");
            while (c.moveToNext()) {
                if (c.getString(idx).equalsIgnoreCase(columnName)) {
                    known = true;
                }
            }
        }
        if (!known) {
            throw new LitePalSupportException("no such column: " + columnName);
        }
        try (Cursor c = db.rawQuery("SELECT " + fn + "(" + columnName + ") FROM " + table.name, null)) {
            if (!c.moveToFirst() || c.isNull(0)) {
                return null;
            }
            Object v;
            if (columnType == int.class || columnType == Integer.class) {
                v = c.getInt(0);
            } else if (columnType == long.class || columnType == Long.class) {
                v = c.getLong(0);
            } else if (columnType == float.class || columnType == Float.class) {
                v = c.getFloat(0);
            } else if (columnType == double.class || columnType == Double.class) {
                v = c.getDouble(0);
            } else {
                v = c.getString(0);
            }
            return (T) v;
        } catch (SQLiteException e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
    }
}
