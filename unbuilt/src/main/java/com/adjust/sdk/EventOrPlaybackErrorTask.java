/*
 * Runs one of three jobs by kind. Kind 0 passes an ActivityHandler and an AdjustEvent to
 * ActivityHandler.N. Kind 1 passes a DialogWindowController and a JNIActivity to
 * DialogWindowController.showDialog. Any other kind reports a PlaybackErrorEvent to a
 * PlaybackSession's metricsSession.
 */
package com.adjust.sdk;

import android.media.metrics.PlaybackErrorEvent;

import com.norvavex.bronline.game.core.JNIActivity;
import com.norvavex.bronline.game.gui.brdialogwindow.DialogWindowController;

import app.json.PlaybackSession;

public final class EventOrPlaybackErrorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public EventOrPlaybackErrorTask(int switching_field, Object target, Object payload) {
        this.kind = switching_field;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() { switch(this.kind) {
        default:
            // Kinds outside 0 and 1 fall here, so the target must be a PlaybackSession and the
            // payload a PlaybackErrorEvent.
            PlaybackSession playbacksession = (PlaybackSession) this.target;
            PlaybackErrorEvent playbackerrorevent = (PlaybackErrorEvent) this.payload;
            playbacksession.metricsSession.reportPlaybackErrorEvent(playbackerrorevent);
            return;
    case 0:
            ActivityHandler activityhandler = (ActivityHandler) this.target;
            AdjustEvent adjustevent = (AdjustEvent) this.payload;
            ActivityHandler.N(activityhandler, adjustevent);
            return;
    case 1:
            DialogWindowController.showDialog((DialogWindowController) this.target, (JNIActivity) this.payload); return; }

    }
}
