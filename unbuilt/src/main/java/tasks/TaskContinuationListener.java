/*
 * One class with two uses, chosen by constructor. Built with a continuation, it is a Task
 * completion listener that resumes the continuation with the task's outcome. Built with no
 * arguments, it holds a list of TrimPathContent and trims a path by each entry. target holds
 * either the continuation or the list, so each method works only on an instance built for it.
 */
package tasks;

import android.graphics.Matrix;
import android.graphics.Path;

import animation.TrimPathContent;

import async.AwaitContinuation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.graphics.PathUtils;

import java.util.ArrayList;

import result.Failures;

public final class TaskContinuationListener implements OnCompleteListener {

    public final Object target;

    public TaskContinuationListener(AwaitContinuation continuation) {
        this.target = continuation;
    }

    public void applyTransforms(Path path) {
        ArrayList list = (ArrayList) this.target;
        // Walks the list from last to first, and entries that are null or hidden leave the path
        // unchanged.
        for (int size = list.size() - 1; size >= 0; size--) {
            TrimPathContent trimPathContent = (TrimPathContent) list.get(size);
            Matrix matrix = PathUtils.tempMatrix;
            if (trimPathContent != null && !trimPathContent.hidden) {
                // Start and end are converted from percentages to fractions, and the offset from
                // degrees to turns. For example, start 25 becomes 0.25 and offset 90 becomes 0.25.
                PathUtils.trimPath(path, trimPathContent.start.getFloatValue() / 100.0f, trimPathContent.end.getFloatValue() / 100.0f, trimPathContent.offset.getFloatValue() / 360.0f);
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        AwaitContinuation continuation = (AwaitContinuation) this.target;
        Exception exception = task.getException();
        // The exception is checked before cancellation, so a failed task always resumes with its
        // failure.
        if (exception == null) {
            if (task.isCanceled()) {
                // A cancelled task with no exception cancels the continuation without a cause.
                continuation.cancel(null);
                return;
            } else {
                continuation.resumeWith(task.getResult());
                return;
            }
        }
        // The exception is wrapped as a failure result, so the awaiting side receives it as an
        // error.
        continuation.resumeWith(Failures.create(exception));
    }

    public TaskContinuationListener() {
        // The no-argument form starts with an empty list that is filled elsewhere before
        // applyTransforms runs.
        this.target = new ArrayList();
    }
}
