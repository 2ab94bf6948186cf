/*
 * Runs one of two deferred actions chosen by kind. Kind 0 opens the HSMainActivity screen through
 * a NotificationHandler with a String argument, and any other kind reports a playback state event
 * through a session's reporter.
 */
package app.notify;

import android.media.metrics.PlaybackStateEvent;

import app.json.PlaybackSession;

import com.helpshift.activities.HSMainActivity;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object obj;
    public final Object obj1;

    public DispatchRunnable(int kind, Object obj, Object obj1) {
        this.kind = kind;
        this.obj = obj;
        this.obj1 = obj1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // obj and obj1 must match the types the chosen branch casts them to, or run throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((NotificationHandler) this.obj).openActivity(HSMainActivity.class, (String) this.obj1);
                break;
            default:
                PlaybackSession playbackSession = (PlaybackSession) this.obj;
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.obj1;
                playbackSession.reporter.reportPlaybackStateEvent(playbackStateEvent);
                break;
        }
    }
}
