// Part of the stand-in for ActiveAndroid (com.activeandroid): reads @Table/@Column from a Model class,
// creates its table on first use and moves values between fields and rows.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TableInfo {

    private static final Map<Class<?>, TableInfo> INFOS = new HashMap<>();

    private final Class<? extends Model> type;
    private final String tableName;
    private final Map<String, Field> columns = new LinkedHashMap<>();

    private TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        tableName = table != null ? table.name() : type.getSimpleName();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Column column = f.getAnnotation(Column.class);
                // The key is always the annotation's name here, while ActiveAndroid falls back to
                // the field name when that name is empty.
                if (column != null && !columns.containsKey(column.name())) {
                    f.setAccessible(true);
                    columns.put(column.name(), f);
                }
            }
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            sql.append(", ").append(e.getKey()).append(' ').append(sqlType(e.getValue().getType()));
        }
        // The table is created on first use of each class here, whereas ActiveAndroid creates
        // every model's table when its database is first created.
        ActiveAndroid.getDatabase().execSQL(sql.append(')').toString());
    }

    /** The table of this Model class, created in the database if it is not there yet. */
    public static synchronized TableInfo of(Class<? extends Model> type) {
        TableInfo info = INFOS.get(type);
        if (info == null) {
            info = new TableInfo(type);
            INFOS.put(type, info);
        }
        return info;
    }

    static synchronized void clear() {
        INFOS.clear();
    }

    public String getTableName() {
        return tableName;
    }

    private static String sqlType(Class<?> t) {
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class) {
            return "TEXT";
        }
        return "INTEGER";
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                Object v = e.getValue().get(model);
                if (v == null) {
                    values.putNull(e.getKey());
                } else if (v instanceof Boolean) {
                    values.put(e.getKey(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Number) {
                    if (v instanceof Float || v instanceof Double) {
                        values.put(e.getKey(), ((Number) v).doubleValue());
                    } else {
                        values.put(e.getKey(), ((Number) v).longValue());
                    }
                } else {
                    // Any other value, a related Model included, is stored as its toString text
                    // here, while ActiveAndroid stores a related Model by its Id.
                    values.put(e.getKey(), v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Builds a model from the cursor's current row through the no-argument constructor. */
    @SuppressWarnings("unchecked")
    public <T extends Model> T fromCursor(Cursor cursor) {
        try {
            java.lang.reflect.Constructor<? extends Model> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            Model model = ctor.newInstance();
            model.setRowId(cursor.getLong(cursor.getColumnIndexOrThrow("Id")));
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                int i = cursor.getColumnIndex(e.getKey());
                if (i < 0) {
                    continue;
                }
                Field f = e.getValue();
                Class<?> t = f.getType();
                // Fields of other types, such as a related Model or an enum, are left unset here,
                // where ActiveAndroid loads them.
                if (cursor.isNull(i)) {
                    if (!t.isPrimitive()) {
                        f.set(model, null);
                    }
                } else if (t == String.class) {
                    f.set(model, cursor.getString(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(model, cursor.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(model, cursor.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    f.set(model, cursor.getShort(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(model, cursor.getInt(i) != 0);
                } else if (t == float.class || t == Float.class) {
                    f.set(model, cursor.getFloat(i));
                } else if (t == double.class || t == Double.class) {
                    f.set(model, cursor.getDouble(i));
                }
            }
            return (T) model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + type.getName(), e);
        }
    }
}
