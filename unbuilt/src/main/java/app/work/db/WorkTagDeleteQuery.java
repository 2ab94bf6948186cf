/*
 * Supplies, through e, SQL that deletes each worktag row whose work_spec_id equals its single
 * parameter.
 */
package app.work.db;

import androidx.room.e0_2;
import androidx.room.o0_2;

public final class WorkTagDeleteQuery extends o0_2 {
    @Override
    public final String e() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }

    public WorkTagDeleteQuery(e0_2 database) {
        super(database);
    }
}
