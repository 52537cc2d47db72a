// Stand-in for ActiveAndroid's From (com.activeandroid), which the registry does not serve: the body of
// a SELECT or DELETE. Where clauses are joined with AND and their values go in as SQL parameters.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class From {

    private final Class<? extends Model> table;
    private final boolean delete;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> args = new ArrayList<>();
    private String orderBy;

    From(Class<? extends Model> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    public From where(String clause, Object... values) {
        return and(clause, values);
    }

    public From and(String clause, Object... values) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append('(').append(clause).append(')');
        Collections.addAll(args, values);
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /** Runs the query: the matching rows for a Select, an empty list after a Delete. */
    @SuppressWarnings("rawtypes")
    public List execute() {
        return run(false);
    }

    /** The first matching row, or null. */
    public <T extends Model> T executeSingle() {
        List<T> rows = run(true);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private <T extends Model> List<T> run(boolean single) {
        TableInfo info = TableInfo.of(table);
        StringBuilder sql = new StringBuilder(delete ? "DELETE FROM " : "SELECT * FROM ")
                .append(info.getTableName());
        if (where.length() > 0) {
            sql.append(" WHERE ").append(where);
        }
        List<T> rows = new ArrayList<>();
        if (delete) {
            ActiveAndroid.getDatabase().execSQL(sql.toString(), bindArgs(args));
            // A Delete ends here with an empty list, where ActiveAndroid's execute returns null
            // after a delete.
            return rows;
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (single) {
            sql.append(" LIMIT 1");
        }
        Cursor cursor = ActiveAndroid.getDatabase().rawQueryWithFactory(
                new BindingFactory(bindArgs(args)), sql.toString(), null, null);
        try {
            while (cursor.moveToNext()) {
                rows.add(info.<T>fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** Values as SQLite takes them: booleans as 1/0, other non-numbers as text. */
    static Object[] bindArgs(List<Object> values) {
        Object[] out = new Object[values.size()];
        for (int i = 0; i < out.length; i++) {
            Object v = values.get(i);
            if (v instanceof Boolean) {
                v = (Boolean) v ? 1L : 0L;
            } else if (v != null && !(v instanceof Number) && !(v instanceof byte[])) {
                v = v.toString();
            }
            out[i] = v;
        }
        return out;
    }

    /** Binds the values to the query with their own types. */
    private static final class BindingFactory implements SQLiteDatabase.CursorFactory {

        private final Object[] values;

        BindingFactory(Object[] values) {
            this.values = values;
        }

        @Override
        public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
            // Each value is bound with its own SQLite type: null, REAL for Float and Double,
            // INTEGER for other numbers and the converted booleans, BLOB for byte arrays and text
            // for the rest. ActiveAndroid instead turns every argument into a string.
            for (int i = 0; i < values.length; i++) {
                Object v = values[i];
                if (v == null) {
                    query.bindNull(i + 1);
                } else if (v instanceof Float || v instanceof Double) {
                    query.bindDouble(i + 1, ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    query.bindLong(i + 1, ((Number) v).longValue());
                } else if (v instanceof byte[]) {
                    query.bindBlob(i + 1, (byte[]) v);
                } else {
                    query.bindString(i + 1, (String) v);
                }
            }
            return new SQLiteCursor(driver, editTable, query);
        }
    }
}
