/*
 * Supplies, through e, SQL that deletes every row of the WorkProgress table and takes no
 * parameters.
 */
package app.work.db;

import androidx.room.e0_2;
import androidx.room.o0_2;

public final class WorkProgressDeleteQuery extends o0_2 {
    @Override
    public final String e() {
        return "DELETE FROM WorkProgress";
    }

    public WorkProgressDeleteQuery(e0_2 database) {
        super(database);
    }
}
