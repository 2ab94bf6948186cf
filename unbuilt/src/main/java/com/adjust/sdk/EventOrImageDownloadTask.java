/*
 * Runs one of two jobs by kind, which is the constructor's first argument. Kind 0 passes an
 * ActivityHandler and an AdjustEvent to ActivityHandler.v. Any other kind passes an ImageDownload
 * and its TaskCompletionSource to ImageDownload.a.
 */
package com.adjust.sdk;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

public final class EventOrImageDownloadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public EventOrImageDownloadTask(int switching_field, Object target, Object payload) {
        this.kind = switching_field;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() { switch(this.kind) {
        default:
            // Every kind other than 0 lands here, so target and payload must be an ImageDownload
            // and a TaskCompletionSource, or the casts throw ClassCastException.
            ImageDownload imagedownload = (ImageDownload) this.target;
            TaskCompletionSource taskcompletionsource = (TaskCompletionSource) this.payload;
            ImageDownload.a(imagedownload, taskcompletionsource);
            return;
    case 0:
            ActivityHandler activityhandler = (ActivityHandler) this.target;
            AdjustEvent adjustevent = (AdjustEvent) this.payload;
            ActivityHandler.v(activityhandler, adjustevent); return; }

    }
}
