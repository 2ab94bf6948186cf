/*
 * Defines work states as a small class hierarchy: success, in progress, and failure carrying its
 * Throwable. Shared instances are provided for the two stateless states.
 */
package app.work;

public interface WorkStatus {

    public abstract static class WorkState {

        public static final class SuccessState extends WorkState {

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class InProgressState extends WorkState {
            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class FailureState extends WorkState {
            public final Throwable cause;

            public FailureState(Throwable cause) {
                this.cause = cause;
            }

            @Override
            public String toString() {
                // If the cause has no message, this prints "FAILURE (null)".
                return "FAILURE (" + cause.getMessage() + ")";
            }
        }
    }

    /**
     * The state classes do not override equals, so only these shared instances compare equal to
     * each other; a newly created SuccessState does not.
     */
    public static final WorkState.SuccessState SUCCESS = new WorkState.SuccessState();
    public static final WorkState.InProgressState IN_PROGRESS = new WorkState.InProgressState();
}
