/*
 * Five distinct static marker objects, each an x_2 tagged with its own name string, so each one
 * can be told apart by reference.
 */
package app.select;

import xo.x_2;

public final class SelectStates {
    public static final x_2 stateReg = new x_2("STATE_REG");
    public static final x_2 stateCompleted = new x_2("STATE_COMPLETED");
    public static final x_2 stateCancelled = new x_2("STATE_CANCELLED");
    public static final x_2 noResult = new x_2("NO_RESULT");
    public static final x_2 paramClause0 = new x_2("PARAM_CLAUSE_0");
}
