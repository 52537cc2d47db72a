// Stand-in for ActiveAndroid's Model (com.activeandroid), which the registry does not serve: a row of
// the table named by @Table, with the @Column fields as its columns and Id as its key.
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public abstract class Model {

    private Long mId;

    public final Long getId() {
        return mId;
    }

    void setRowId(long id) {
        mId = id;
    }

    /** Inserts the row the first time, updates it afterwards; returns its Id. */
    public final Long save() {
        TableInfo info = TableInfo.of(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        ContentValues values = info.toValues(this);
        if (mId == null) {
            mId = db.insert(info.getTableName(), null, values);
        } else {
            // Unlike ActiveAndroid's save, no content-change notification is sent for the row
            // here.
            db.update(info.getTableName(), values, "Id=?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }
}
