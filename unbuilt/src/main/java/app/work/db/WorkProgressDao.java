/*
 * Runs two WorkProgress delete statements against the WorkDatabase_Impl. Each method takes a
 * statement from its query object, runs it with v inside the database's c, d, D and z calls, and
 * then hands the statement back through h in a finally block.
 */
package app.work.db;

import androidx.room.e0_2;
import androidx.room.o0_2;
import androidx.work.impl.WorkDatabase_Impl;

import x8.f_2;

public final class WorkProgressDao implements AppSession {
    public final WorkDatabase_Impl database;
    public final AppModule deleteByIdQuery;
    public final WorkProgressDeleteQuery deleteAllQuery;

    public WorkProgressDao(WorkDatabase_Impl database) {
        this.database = database;
        new WorkProgressInsertAdapter(database);
        this.deleteByIdQuery = new AppModule(database);
        this.deleteAllQuery = new WorkProgressDeleteQuery(database);
    }

    @Override
    public final void deleteByWorkSpecId(String id) {
        e0_2 db = this.database;
        db.c();
        o0_2 query = this.deleteByIdQuery;
        f_2 statement = query.c();
        statement.r(1, id);
        // z runs in the inner finally whether v or D throws, and h runs in the outer finally, so
        // the statement goes back to its query even when execution fails.
        try {
            db.d();
            try {
                statement.v();
                db.D();
            } finally {
                db.z();
            }
        } finally {
            query.h(statement);
        }
    }

    @Override
    public final void deleteAll() {
        e0_2 db = this.database;
        db.c();
        o0_2 query = this.deleteAllQuery;
        f_2 statement = query.c();
        try {
            db.d();
            try {
                // Follows the same sequence as deleteByWorkSpecId, but nothing is set on the
                // statement because this DELETE has no placeholder.
                statement.v();
                db.D();
            } finally {
                db.z();
            }
        } finally {
            query.h(statement);
        }
    }
}
