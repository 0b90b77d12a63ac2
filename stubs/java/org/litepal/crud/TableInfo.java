// Stand-in for LitePal (org.litepal), a small replacement over android.database.sqlite: written from this project's calls only, not the vendor's code.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;
import org.litepal.exceptions.LitePalSupportException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Maps an entity class to its table by reflection and creates or widens the table on first use. */
public final class TableInfo {
    private static final Map<Class<?>, TableInfo> CACHE = new HashMap<>();
    private static final Set<String> READY = new HashSet<>();

    public final String name;
    final List<Field> fields;

    private TableInfo(Class<?> type) {
        this.name = type.getSimpleName().toLowerCase(Locale.ROOT);
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                Column column = f.getAnnotation(Column.class);
                if (column != null && column.ignore()) {
                    continue;
                }
                // Fields whose type has no SQL type here, such as another entity or a list of
                // entities, are skipped and never stored, whereas LitePal maps them as
                // associations. A field named id is skipped too, and fromCursor never fills it,
                // whereas LitePal fills such a field with the row id.
                if (sqlType(f.getType()) == null || "id".equalsIgnoreCase(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        this.fields = Collections.unmodifiableList(list);
    }

    /** The table of a class, created (or given missing columns) in this database when first used. */
    public static synchronized TableInfo of(Class<?> type, SQLiteDatabase db) {
        TableInfo info = CACHE.get(type);
        if (info == null) {
            info = new TableInfo(type);
            CACHE.put(type, info);
        }
        String key = System.identityHashCode(db) + ":" + db.getPath() + ":" + info.name;
        // A table is created, or given its missing columns, the first time a class is used with an
        // open database, with no mapping list or version number; LitePal builds tables from the
        // classes listed in litepal.xml and alters them only when that version goes up.
        if (!READY.contains(key)) {
            info.ensureTable(db);
            READY.add(key);
        }
        return info;
    }

    /** Forgets which tables were prepared (after the database is closed or deleted). */
    public static synchronized void reset() {
        READY.clear();
    }

    private void ensureTable(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            sql.append(", ").append(columnDef(f));
        }
        sql.append(")");
        db.execSQL(sql.toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + name + ")", null)) {
            int idx = c.getColumnIndex("name");
            while (c.moveToNext()) {
                existing.add(c.getString(idx).toLowerCase(Locale.ROOT));
            }
        }
        for (Field f : fields) {
            if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                // SQLite cannot add a UNIQUE column to an existing table; the column is added plain.
                db.execSQL("ALTER TABLE " + name + " ADD COLUMN " + f.getName() + " " + sqlType(f.getType()));
            }
        }
    }

    private static String columnDef(Field f) {
        StringBuilder def = new StringBuilder(f.getName()).append(' ').append(sqlType(f.getType()));
        // Only unique and nullable shape the column here, and defaultValue and index are ignored,
        // whereas LitePal adds a DEFAULT clause for defaultValue and builds an index for index =
        // true.
        Column column = f.getAnnotation(Column.class);
        if (column != null) {
            if (column.unique()) {
                def.append(" UNIQUE");
            }
            if (!column.nullable()) {
                def.append(" NOT NULL");
            }
        }
        return def.toString();
    }

    static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    ContentValues toValues(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields) {
                Object v = f.get(entity);
                String key = f.getName();
                if (v == null) {
                    values.putNull(key);
                } else if (v instanceof String) {
                    values.put(key, (String) v);
                } else if (v instanceof Character) {
                    values.put(key, String.valueOf(v));
                } else if (v instanceof Boolean) {
                    values.put(key, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof Date) {
                    values.put(key, ((Date) v).getTime());
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(key, ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(key, ((Number) v).longValue());
                } else if (v instanceof byte[]) {
                    values.put(key, (byte[]) v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
        return values;
    }

    /** Builds an entity from the cursor's current row. */
    public <T> T fromCursor(Class<T> type, Cursor c) {
        try {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T entity = ctor.newInstance();
            int idIdx = c.getColumnIndex("id");
            if (idIdx >= 0 && entity instanceof LitePalSupport) {
                ((LitePalSupport) entity).baseObjId = c.getLong(idIdx);
            }
            for (Field f : fields) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0) {
                    continue;
                }
                Class<?> t = f.getType();
                if (c.isNull(i)) {
                    if (!t.isPrimitive()) {
                        f.set(entity, null);
                    }
                    continue;
                }
                Object v;
                if (t == String.class) {
                    v = c.getString(i);
                } else if (t == char.class || t == Character.class) {
                    String s = c.getString(i);
                    v = s.isEmpty() ? '\0' : s.charAt(0);
                } else if (t == int.class || t == Integer.class) {
                    v = c.getInt(i);
                } else if (t == long.class || t == Long.class) {
                    v = c.getLong(i);
                } else if (t == short.class || t == Short.class) {
                    v = c.getShort(i);
                } else if (t == byte.class || t == Byte.class) {
                    v = (byte) c.getInt(i);
                } else if (t == boolean.class || t == Boolean.class) {
                    v = c.getInt(i) != 0;
                } else if (t == float.class || t == Float.class) {
                    v = c.getFloat(i);
                } else if (t == double.class || t == Double.class) {
                    v = c.getDouble(i);
                } else if (t == Date.class) {
                    v = new Date(c.getLong(i));
                } else {
                    v = c.getBlob(i);
                }
                f.set(entity, v);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new LitePalSupportException("cannot build " + type.getName() + ": " + e.getMessage(), e);
        }
    }
}
