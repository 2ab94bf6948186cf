/*
 * Runnable that, chosen by kind, either runs a CleanupHandler's cleanup or refreshes an object
 * held through a weak reference.
 */
package ui.backpress;

import java.lang.ref.WeakReference;

import helpers.Refreshable;

public final class WeakRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public WeakRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                CleanupHandler.cleanup((CleanupHandler) target);
                return;
            default:
                // The referent may already be collected, and then nothing happens, so this
                // runnable never keeps its target alive.
                WeakReference weakRef =  (WeakReference) target;
                Object refObj = weakRef.get();
                if (refObj != null) {
                    ((Refreshable) refObj).refresh();
                }
        }
    }
}
