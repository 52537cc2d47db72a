// Stand-in for ActiveAndroid's Update (com.activeandroid), which the registry does not serve:
// new Update(table).set("A=?,B=?", a, b).where("C = ?", c).execute().
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Update {

    private final Class<? extends Model> table;

    public Update(Class<? extends Model> table) {
        this.table = table;
    }

    public Set set(String set, Object... values) {
        return new Set(set, values);
    }

    public final class Set {

        private final String set;
        private final List<Object> args = new ArrayList<>();
        private String where;

        Set(String set, Object[] values) {
            this.set = set;
            Collections.addAll(args, values);
        }

        public Set where(String where, Object... values) {
            this.where = where;
            Collections.addAll(args, values);
            return this;
        }

        public void execute() {
            String sql = "UPDATE " + TableInfo.of(table).getTableName() + " SET " + set
                    + (where != null ? " WHERE " + where : "");
            // Values are bound with their own types through From.bindArgs, while ActiveAndroid
            // passes every argument as a string.
            ActiveAndroid.getDatabase().execSQL(sql, From.bindArgs(args));
        }
    }
}
