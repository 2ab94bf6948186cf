// Stand-in for the native game engine (not rebuilt here), run by start.sh: it starts JNIActivity
// under Robolectric, reads engine messages ("<screen or channel id> <json>" a line, # comments)
// from the file named by the `engine.input` property or from standard input, hands each to the
// program the way the engine would (JNIJSONTransport), prints what the program sends back (JNILib)
// and writes a PNG of the activity's screen after each message to the `engine.shots` folder.
package com.norvavex.bronline.engine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EngineStandIn {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        val shots = File(System.getProperty("engine.shots", "target/screens")).apply { mkdirs() }
        val input = System.getProperty("engine.input")?.takeIf { it.isNotEmpty() }?.let { File(it).bufferedReader() }
            ?: System.`in`.bufferedReader()
        input.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            .forEachIndexed { index, line ->
                val id = line.substringBefore(' ').toInt()
                val json = line.substringAfter(' ', "{}")
                println("engine -> $id $json")
                JNIJSONTransport.receiveJson(id, json)
                shadowOf(Looper.getMainLooper()).idle()
                val shot = File(shots, "screen-%02d.png".format(index + 1))
                screenshot(activity, shot)
                println("screen: $shot")
            }
    }

    private fun screenshot(activity: JNIActivity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            exitProcess(if (JUnitCore.runClasses(EngineStandIn::class.java).wasSuccessful()) 0 else 1)
        }
    }
}
