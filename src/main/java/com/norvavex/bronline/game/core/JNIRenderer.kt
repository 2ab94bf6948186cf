/*
 * Runs the native game renderer inside a GLSurfaceView. Construction initializes the native
 * renderer with the real display size, and frames and resizes are passed to JNILib only if that
 * init succeeded. On the first surface creation it reports GPU info, logs an error if none of four
 * framebuffer-fetch or pixel-local-storage extensions is listed, and gives the view model an ASTC
 * or ETC2 texture folder. The flags are companion state, so every instance in the process shares
 * them. A second onSurfaceCreated is taken as a lost GL context: drawing stops and the app
 * restarts.
 */
package com.norvavex.bronline.game.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.core.utils.AppStateReporter
import com.norvavex.bronline.launcher.viewmodel.MainActivityViewModel
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.system.exitProcess
import kotlinx.coroutines.launch

private const val GL_ARM_SHADER_FRAMEBUFFER_FETCH = "GL_ARM_shader_framebuffer_fetch"

private const val GL_EXT_SHADER_PIXEL_LOCAL_STORAGE2 = "GL_EXT_shader_pixel_local_storage2"

private const val GL_EXT_SHADER_PIXEL_LOCAL_STORAGE = "GL_EXT_shader_pixel_local_storage"

private const val GL_EXT_SHADER_FRAMEBUFFER_FETCH = "GL_EXT_shader_framebuffer_fetch"

class JNIRenderer(
    val mainActivityViewModel: MainActivityViewModel?,
    val activity: Activity
): GLSurfaceView.Renderer {

    /**
     * Companion fields are process-wide, so a newly built renderer still sees wasSurfaceCreated
     * from an earlier one and takes the restart path.
     */
    companion object {
        private var wasSurfaceCreated = false
        private var GLContextLost = false
        private var initialized = false
    }

    init {
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val metrics = DisplayMetrics()
        // Real metrics give the full display size without subtracting system decorations.
        wm.defaultDisplay.getRealMetrics(metrics)

        // It must be initialized before using JNILib.step()
        initialized = JNILib.initRender(
            metrics.widthPixels,
            metrics.heightPixels,
            metrics.densityDpi,
            metrics.density,
            1598
        )
    }

    private fun triggerCleanRestart() {
        try {
            // run intent to restart app
            val context = JNIActivity.getContext()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            // The restart task intent clears the current task and relaunches the package's
            // launcher component.
            val mainIntent = Intent.makeRestartActivityTask(intent?.component)
            context.startActivity(mainIntent)
            // Ends this process right after the relaunch is requested, so the companion flags and
            // native state do not carry over into the new launch.
            exitProcess(0)
        } catch (e: Exception) {
            // If the restart fails it is only logged; GLContextLost stays true, so frames remain
            // skipped.
            AppLogger.d("Was not able to restart application: $e", tag = "GL_RENDERER_TAG")
        }
    }

    override fun onDrawFrame(gl: GL10) {
        // Skips native stepping when init failed or after a context loss, because the native side
        // would otherwise draw into a context it no longer owns.
        if(initialized && !GLContextLost) {
            JNILib.step()
        }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        if (initialized) {
            JNILib.resize(width, height)
        }
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        val gpuVendor = GLES20.glGetString(GLES20.GL_VENDOR)
        val gpuName = GLES20.glGetString(GLES20.GL_RENDERER)
        val gpuVersion = GLES20.glGetString(GLES20.GL_VERSION)
        // glGetString must run here on the GL thread, while the reporter update is posted to the
        // main thread.
        AppStateReporter.runOnMainThread { AppStateReporter.setGraphicsInfo(gpuVendor, gpuName, gpuVersion) }

        // A true flag means an earlier call, on this or any instance, already finished the
        // first-time setup.
        if (wasSurfaceCreated) {
            AppLogger.d ("onSurfaceCreated was called again. Seems GL context was lost. App will be restarted", tag = "GL_RENDERER_TAG")
            // The restart is posted to the main looper rather than run on the GL thread.
            Handler(Looper.getMainLooper()).post { triggerCleanRestart() }

            GLContextLost = true

            return
        }

        val supportedGLExtensions = GLES20.glGetString(GLES20.GL_EXTENSIONS)
        AppLogger.d("onSurfaceCreated with GL extensions: $supportedGLExtensions", tag = "GL_RENDERER_TAG")
        // The error is logged only when the extension string is non-null and contains none of the
        // four names; a null string logs nothing here.
        if (
            supportedGLExtensions != null
            && !supportedGLExtensions.contains(GL_ARM_SHADER_FRAMEBUFFER_FETCH)
            && !supportedGLExtensions.contains(GL_EXT_SHADER_PIXEL_LOCAL_STORAGE2)
            && !supportedGLExtensions.contains(GL_EXT_SHADER_PIXEL_LOCAL_STORAGE)
            && !supportedGLExtensions.contains(GL_EXT_SHADER_FRAMEBUFFER_FETCH)
        ) {
            AppLogger.e(
                Throwable(
                    "GL_EXTENSIONS is null or GL_ARM_shader_framebuffer_fetch or GL_EXT_shader_pixel_local_storage2 or GL_EXT_shader_pixel_local_storage or GL_EXT_shader_framebuffer_fetch not supported!"
                ).toString()
            )
        }

        // An extension string containing GL_KHR_texture_compression_astc_ldr gives "astc"; a null
        // string or one without it gives "etc2".
        val archFolder = when {
            supportedGLExtensions?.contains("GL_KHR_texture_compression_astc_ldr") == true -> "astc"
            else -> "etc2"
        }

        AppLogger.d("Architecture Folder: $archFolder", tag = "GL_RENDERER_TAG")
        // The folder is set in the view model's scope; with no view model the choice is only
        // logged.
        mainActivityViewModel?.let { viewModel ->
            viewModel.viewModelScope.launch {
                viewModel.setArchitectureFolder(archFolder)
            }
        }

        // Set only at the end of a first full pass, so every later call goes to the restart
        // branch.
        wasSurfaceCreated = true
    }
}
