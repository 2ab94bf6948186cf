/*
 * Returns a coroutine block that looks for logs/log-br.txt, first under the app's external files
 * directory and then under that directory's parent.
 */
package com.norvavex.bronline.launcher.logging

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Resolves the client log file `logs/log-br.txt`, or `null` if not present.
 */
fun findLogFileContinuation(context: Context): suspend CoroutineScope.() -> File? = {
    context.getExternalFilesDir(null)?.let { files ->
        val logFileName = "log-br.txt"
        val logDirName = "logs"

        val paths = buildList {
            add(File(files, "$logDirName/$logFileName"))
            files.parentFile?.let {
                add(File(it, "$logDirName/$logFileName"))
            }
        }

        // The first existing candidate wins; null results when neither exists or external storage
        // is unavailable.
        paths.firstOrNull { it.exists() }
    }
}
