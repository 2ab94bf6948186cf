/*
 * Hosts an OpenGL ES 3 surface drawn by JNIRenderer and forwards lifecycle, surface and touch
 * events to JNILib. Pause and resume notices are queued to run on the GL thread. The render state
 * is switched to inactive around surface resizes and before teardown. Touch positions of pointer
 * ids 0 to 2 are passed together in one native call.
 */
package com.norvavex.bronline.game.core

import android.annotation.SuppressLint
import android.app.Activity
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.SurfaceHolder
import com.norvavex.bronline.launcher.viewmodel.MainActivityViewModel

/**
 * A view container where OpenGL ES graphics can be drawn on screen.
 * This view can also be used to capture touch events, such as a user
 * interacting with drawn objects.
 */
@SuppressLint("ViewConstructor")
class JNIGLSurfaceView(activity: Activity?, mainActivityViewModel: MainActivityViewModel?): GLSurfaceView(activity) {
    /**
     * repr is the Boolean handed to JNILib.setRenderState.
     */
    enum class RenderState(val repr: Boolean) {
        ACTIVE(true),
        INACTIVE(false)
    }

    init {
        // set up an OpenGL ES 3.0 context during creation
        this.setEGLContextClientVersion(3)

        // With a null activity, null is passed as the chooser and no renderer is set.
        this.setEGLConfigChooser(activity?.let { JNIConfigChooser(it) })
        activity?.let {
            this.setRenderer(JNIRenderer(mainActivityViewModel, it))
        }
        this.preserveEGLContextOnPause = true
    }

    override fun onPause() {
        // Notify the native side on the GL thread, then stop continuous rendering
        this.queueEvent { JNILib.pauseEvent() }

        // Rendering switches to on-demand after the pause notice has been queued.
        this.renderMode = RENDERMODE_WHEN_DIRTY
    }

    override fun onResume() {
        // super runs first so the GL thread is running before continuous rendering and the queued
        // resume notice.
        super.onResume()
        this.renderMode = RENDERMODE_CONTINUOUSLY

        this.queueEvent { JNILib.resumeEvent() }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A pointer id that is absent leaves its coordinates at 0, and ids above 2 are ignored.
        // For example, with fingers 0 and 1 down, x2 and y2 are sent as 0.
        var x0 = 0
        var y0 = 0
        var x1 = 0
        var y1 = 0
        var x2 = 0
        var y2 = 0

        val count = event.pointerCount
        for (i in 0..count.minus(1)) {
            when (event.getPointerId(i)) {
                0 -> {
                    x0 = event.getX(i).toInt()
                    y0 = event.getY(i).toInt()
                }
                1 -> {
                    x1 = event.getX(i).toInt()
                    y1 = event.getY(i).toInt()
                }
                2 -> {
                    x2 = event.getX(i).toInt()
                    y2 = event.getY(i).toInt()
                }
            }
        }

        // For pointer down and up actions, actionIndex names the pointer that changed, and its id
        // is sent alongside the masked action.
        val pointerIndex = event.actionIndex
        val pointerId = event.getPointerId(pointerIndex)
        JNILib.multiTouchEvent(
            event.actionMasked, pointerId, x0, y0, x1, y1, x2, y2
        )
        // Returning true consumes every event, so the view receives the rest of each gesture.
        return true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        // Marked inactive while the superclass resizes the surface, then made active again
        // afterwards.
        JNILib.setRenderState(RenderState.INACTIVE.repr)

        super.surfaceChanged(holder, format, w, h)

        JNILib.setRenderState(RenderState.ACTIVE.repr)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        super.surfaceCreated(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Marked inactive before the superclass handles the surface's destruction.
        JNILib.setRenderState(RenderState.INACTIVE.repr)

        super.surfaceDestroyed(holder)
    }
}
