/*
 * Follows activity lifecycle callbacks to tell when the app comes to the foreground and goes to
 * the background. On each stop the started and stopped counts are compared; when they match and
 * the stop is not a configuration change, the registry listener is removed and a task is queued on
 * host.tracker. The first start after that registers with the ForegroundRegistry, whose
 * onForeground marks the session clock active. Each resume queues an ActivityResumeTask that
 * carries whether the previous stop was a configuration change.
 */
package app.inapp;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import lifecycle.ForegroundListener;
import lifecycle.ForegroundRegistry;
import session.SessionClock;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ForegroundListener {
    public final InAppContext host;
    public final ForegroundRegistry observer;
    /**
     * Both counters only grow; when they are equal, every started activity has stopped.
     */
    public int startedCount = 0;
    public int stoppedCount = 0;
    public boolean started = false;
    public int lastOrientation = -1;
    /**
     * Set by a stop during a configuration change, handed to the next resume, then cleared.
     */
    public boolean pendingForeground = false;

    public ActivityLifecycleTracker(InAppContext host, ForegroundRegistry observer) {
        this.host = host;
        this.observer = observer;
        createConfigChangePoller();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity newActivity) {
        startedCount++;
        // Registers only on the first start since the last background transition, so further
        // starts do not register again.
        if (!started) observer.register(newActivity.getApplicationContext(), this);
        started = true;
    }

    @Override
    public void onActivityResumed(final Activity newActivity) {
        host.tracker.execute(new ActivityResumeTask(host, newActivity, pendingForeground));
        pendingForeground = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(final Activity oldActivity) {
        stoppedCount++;
        pendingForeground = oldActivity.isChangingConfigurations();
        // Example: with two activities started and one stopped, 2 vs 1 does nothing; when the
        // second stops, 2 vs 2 moves the app to the background. Because the counters are never
        // reset, this relies on every start being matched by a stop.
        if(!pendingForeground && startedCount == stoppedCount) {
            started = false;
            observer.unregister(this);
            host.tracker.execute(new androidx.fragment.app.l_2(host, 1));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onReset() {
        host.getClass();
    }

    @Override
    public void onForeground() {
        // Casts host.repository to SessionClock; a repository of any other type throws
        // ClassCastException.
        SessionClock clock = (SessionClock) host.repository;
        clock.setActive(true);
    }

    private ComponentCallbacks2 createConfigChangePoller() {
        return new ComponentCallbacks2() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
                if (lastOrientation != -1) {
                }
                lastOrientation = configuration.orientation;
            }

            @Override
            public void onTrimMemory(int level) {
            }

            @Override
            public void onLowMemory() {
            }
        };
    }
}
