/*
 * Reads and writes work tags through the WorkDatabase_Impl. getTags runs a one-placeholder SELECT
 * and copies the single tag column from the cursor into a list. insertTags passes a WorkTag to the
 * insert adapter between the database's d and D calls, with z in a finally block.
 */
package app.work.db;

import android.database.Cursor;

import androidx.room.e0_2;
import androidx.room.m0_2;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;

import lk.f_2;

public final class WorkTagDao implements PurchaseQueue {
    public final WorkDatabase_Impl database;
    public final WorkTagInsertAdapter insertTagAdapter;

    public WorkTagDao(WorkDatabase_Impl database) {
        this.database = database;
        this.insertTagAdapter = new WorkTagInsertAdapter(database);
        new WorkTagDeleteQuery(database);
    }

    @Override
    public final ArrayList getTags(String workSpecId) {
        m0_2 query = m0_2.d(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        query.r(1, workSpecId);
        e0_2 db = this.database;
        db.c();
        // Because of DISTINCT, each tag appears once even if it is stored several times for the
        // same work spec. When nothing matches, the result is an empty list.
        Cursor cursor = f_2.j(db, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insertTags(WorkTag workTag) {
        e0_2 db = this.database;
        db.c();
        db.d();
        try {
            this.insertTagAdapter.insert(workTag);
            db.D();
        } finally {
            db.z();
        }
    }
}
