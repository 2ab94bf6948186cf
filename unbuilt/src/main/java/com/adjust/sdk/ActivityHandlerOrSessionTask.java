/*
 * Runs one of several deferred jobs on the object passed as target, choosing the job by kind.
 * Kinds 0 and 1 hand the target to static methods. Kind 2 sends a snapshot of a session holder's
 * source through its sender under a semaphore. Any other kind calls invoke on the target as _a$a.
 * The target must have the type its kind expects, or the cast throws ClassCastException.
 */
package com.adjust.sdk;

import com.norvavex.bronline.game.gui.minigameevents.MiniGameEventsHandler;

import db.PackageSender;

import java.util.concurrent.Semaphore;

import session.SessionTaskHolder;

public final class ActivityHandlerOrSessionTask implements Runnable {
    public final int kind;

    public final Object target;

    public ActivityHandlerOrSessionTask(Object target, int switching_field) {
        this.kind = switching_field;
        this.target = target;
    }

    @Override
    public final void run() { switch(this.kind) {
        case 0:
            ActivityHandler.B((ActivityHandler) this.target); return;
    case 1:
            MiniGameEventsHandler.onScheduledRun((MiniGameEventsHandler) this.target); return;
    // Although this label comes before case 2, it only matches kinds other than 0, 1 and 2.
    default:
            ((_a$a) this.target).invoke(); return;
    case 2:
            SessionTaskHolder sessiontaskholder = (SessionTaskHolder) this.target;
            Semaphore semaphore = sessiontaskholder.sendLock;
            PackageSender packagesender = sessiontaskholder.sender;
            // Without a sender there is nothing to do, so the semaphore is not touched.
            if (packagesender != null) {
                // The acquired flag makes finally release only a permit that was actually taken:
                // if acquire is interrupted, nothing is sent or released, while a send that throws
                // still releases.
                boolean acquired = false;
                try {
                    semaphore.acquire();
                    acquired = true;
                    packagesender.send(sessiontaskholder.source.snapshot());
                } catch (InterruptedException ignored) {
                } finally {
                    if (acquired) {
                        semaphore.release();
                    }
                }
            }
            return;
        }

    }
}
