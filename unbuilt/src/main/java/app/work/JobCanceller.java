/*
 * Runnable that cancels the held coroutine Job with no cause; a null job makes it do nothing.
 */
package app.work;

import coroutines.Job;

public final class JobCanceller implements Runnable {
    public final Job job;

    public JobCanceller(Job job) {
        this.job = job;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }
}
