/*
 * Static helpers for Compose and Play services tasks. One composable provides a saveable task
 * state to nested content, and a suspend bridge awaits a Task. There is also a 4x4 float matrix
 * inverse, and two string resource lookups through the composition's Resources.
 */
package tasks;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import async.AwaitContinuation;

import com.norvavex.bronline.game.gui.inventory.InventoryLambda;
import com.google.android.gms.tasks.Task;

import composing.GroupComposer;
import composing.GroupComposerImpl;
import composing.LocalProviders;
import composing.ProvidableLocal;
import composing.RestartScope;

import dispatch.Continuations;

import frames.CoroutineFrame;

import functions.Factory;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import lambdas.ContentLambda;
import lambdas.ContentLambdas;

import registry.RememberHelper;
import registry.TaskInitializer;
import registry.TaskLocals;
import registry.TaskProvider;
import registry.TaskSaver;
import registry.TaskStateHolder;

import app.compose.screens.ScrollItemComposable;

import signals.SuspendState;

import state.TaskContentLambda;
import state.TaskLambda;
import state.TaskSnapshot;
import state.TaskStateValue;

public final class ComposeTaskKt {

    /**
     * Inside a restart group, it reads the current TaskProvider from TaskLocals.LOCAL. It then
     * remembers a saveable TaskSaver whose parent tracks that provider, and remembers a saveable
     * TaskStateValue keyed on the provider. Finally it provides that value as the new LOCAL value
     * while composing content.
     */
    public static final void ProvideTaskContent(ContentLambda content, GroupComposer composer, int changed) {
        GroupComposerImpl restartComposer = composer.startRestartGroup(-709502251);
        // Whether the body runs or the composer skips to the group end depends on changed & 1 and
        // on whether the low two bits of changed differ from 2.
        if (restartComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ProvidableLocal local = TaskLocals.LOCAL;
            TaskProvider task = (TaskProvider) restartComposer.consume(local);
            restartComposer.startReplaceGroup(1967008021);
            Object[] objArr = new Object[0];
            Object remembered = restartComposer.rememberedValue();
            GroupComposer.Markers.EmptyMarker empty = GroupComposer.Markers.EMPTY;
            // The EMPTY marker means nothing has been remembered in this slot yet, so the
            // initializer is created once and reused on recomposition.
            if (remembered == empty) {
                remembered = new TaskInitializer(0);
                restartComposer.updateRememberedValue(remembered);
            }
            Factory initializer = (Factory) remembered;
            TaskSaver holder = (TaskSaver) RememberHelper.rememberSaveable(objArr, TaskSaver.SAVER, initializer, restartComposer, 384);
            // The parent is reassigned every time the body runs, so the saver always points at the
            // provider currently in scope.
            holder.parent = (TaskProvider) restartComposer.consume(local);
            restartComposer.endReplaceGroup(false);
            Object[] objArr2 = {task};
            TaskSnapshot save = new TaskSnapshot();
            InventoryLambda restore = new InventoryLambda(1, task, holder);
            TaskStateHolder saver = new TaskStateHolder(save, restore);
            // The non-short-circuit | makes both changed() calls run, so the composer records both
            // inputs even when the first one has changed.
            boolean inputsChanged = restartComposer.changed(task) | restartComposer.changed(holder);
            Object factory = restartComposer.rememberedValue();
            // The factory is rebuilt when the provider or the saver changed, or on first
            // composition. Otherwise the remembered lambda is reused.
            if (inputsChanged || factory == empty) {
                factory = new TaskLambda(0, task, holder);
                restartComposer.updateRememberedValue(factory);
            }
            TaskStateValue taskStateValue = (TaskStateValue) RememberHelper.rememberSaveable(objArr2, saver, (Factory) factory, restartComposer, 0);
            LocalProviders.provide(local.provides(taskStateValue), ContentLambdas.create(-412824043, new TaskContentLambda(content, taskStateValue), restartComposer), restartComposer, 56);
        } else {
            restartComposer.skipToGroupEnd();
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        // When the composer returns a restart scope, it is given a ScrollItemComposable holding
        // the same content and changed value.
        if (restartScope != null) {
            restartScope.block = new ScrollItemComposable(content, changed);
        }
    }

    /**
     * If the task is already complete, its outcome is returned or thrown immediately. Otherwise a
     * continuation is created from the intercepted frame, the task's completion listener resumes
     * it, and its current result is returned.
     */
    public static final Object awaitTask(Task task, CoroutineFrame frame) {
        try {
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    // The check order matters: a recorded exception is rethrown first, even if the
                    // task is also cancelled.
                    throw exception;
                }
                if (!task.isCanceled()) {
                    return task.getResult();
                }
                // A cancelled task with no exception becomes a CancellationException that names
                // the task.
                throw new CancellationException("Task " + task + " was cancelled normally.");
            }
            AwaitContinuation continuation = new AwaitContinuation<>(1, Continuations.intercepted(frame));
            // The continuation must be made cancellable before the listener is attached.
            continuation.initCancellability();
            TaskContinuationListener taskContinuationListener = new TaskContinuationListener(continuation);
            task.addOnCompleteListener(InlineExecutor.INSTANCE, taskContinuationListener);
            Object result = continuation.getResult();
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions from getException unchanged, even though
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inverts a 4x4 matrix of 16 floats from src into inv using the cofactor method. Because the
     * inverse of a transpose is the transpose of the inverse, row-major and column-major layouts
     * give consistent results.
     */
    public static final boolean invertMatrix(float[] src, float[] inv) {
        // Arrays shorter than 16 are rejected, and inv is left untouched.
        if (src.length < 16 || inv.length < 16) {
            return false;
        }
        float m00 = src[0];
        float m01 = src[1];
        float m02 = src[2];
        float m03 = src[3];
        float m10 = src[4];
        float m11 = src[5];
        float m12 = src[6];
        float m13 = src[7];
        float m20 = src[8];
        float m21 = src[9];
        float m22 = src[10];
        float m23 = src[11];
        float m30 = src[12];
        float m31 = src[13];
        float m32 = src[14];
        float m33 = src[15];
        // a0 to a5 are the 2x2 determinants of the first two rows (elements 0 to 7). b0 to b5
        // below are the same for the last two rows.
        float a0 = m00 * m11 - m01 * m10;
        float a1 = m00 * m12 - m02 * m10;
        float a2 = m00 * m13 - m03 * m10;
        float a3 = m01 * m12 - m02 * m11;
        float a4 = m01 * m13 - m03 * m11;
        float a5 = m02 * m13 - m03 * m12;
        float b0 = m20 * m31 - m21 * m30;
        float b1 = m20 * m32 - m22 * m30;
        float b2 = m20 * m33 - m23 * m30;
        float b3 = m21 * m32 - m22 * m31;
        float b4 = m21 * m33 - m23 * m31;
        float b5 = m22 * m33 - m23 * m32;
        // This is the Laplace expansion a0*b5 - a1*b4 + a2*b3 + a3*b2 - a4*b1 + a5*b0. For the
        // identity matrix only a0 and b5 are 1, so det is 1.
        float det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1);
        // Only an exactly zero determinant is rejected; nearly singular matrices still invert,
        // just to very large values.
        if (det == 0.0f) {
            return false;
        }
        float invDet = 1.0f / det;
        // Each entry is a cofactor combination scaled by 1/det. For the identity, inv[0] = 0*0 +
        // (1*1 - 0*0) = 1.
        inv[0] = (m13 * b3 + (m11 * b5 - m12 * b4)) * invDet;
        inv[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet;
        inv[2] = (m33 * a3 + (m31 * a5 - m32 * a4)) * invDet;
        inv[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet;
        float negM10 = -m10;
        inv[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet;
        inv[5] = (m03 * b1 + (b5 * m00 - m02 * b2)) * invDet;
        float negM30 = -m30;
        inv[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet;
        inv[7] = (m23 * a1 + (a5 * m20 - m22 * a2)) * invDet;
        inv[8] = (m13 * b0 + (m10 * b4 - m11 * b2)) * invDet;
        inv[9] = (b2 * m01 + -m00 * b4 - m03 * b0) * invDet;
        inv[10] = (m33 * a0 + (m30 * a4 - m31 * a2)) * invDet;
        inv[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet;
        inv[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet;
        inv[13] = (m02 * b0 + (m00 * b3 - m01 * b1)) * invDet;
        inv[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet;
        inv[15] = (m22 * a0 + (m20 * a3 - m21 * a1)) * invDet;
        // det is nonzero here, so this returns true.
        return !(det == 0.0f);
    }

    public static final String stringResource(GroupComposer composer, int id) {
        // Resolves the string through the Resources object consumed from
        // AndroidCompositionLocals_androidKt.c_4; an unknown id makes Resources throw.
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c_4)).getString(id);
    }

    public static final String stringResource(int id, Object[] formatArgs, GroupComposer composer) {
        // The format arguments are copied into a fresh array and passed as getString's varargs.
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c_4)).getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    // Rethrows any throwable without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape as T, so the declared RuntimeException
        // return is never reached.
        throw (T) thrown;
    }
}
