// Stand-in for ActiveAndroid's Delete (com.activeandroid), which the registry does not serve. Nothing
// is removed until execute() runs.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
