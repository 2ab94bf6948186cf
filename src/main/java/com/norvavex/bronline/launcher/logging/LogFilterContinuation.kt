/*
 * Returns a coroutine block that streams the log line by line and copies every line containing
 * BR/<key> into a sibling file. That file is deleted when an I/O error occurs or when nothing
 * matched.
 */
package com.norvavex.bronline.launcher.logging

import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.IOException

/**
 * Creates a filtered copy of [logFile] keeping only lines tagged with [selectedCategory].
 * Returns `null` if nothing matched (no temp file is kept).
 */
fun logFilterContinuation(logFile: File, selectedCategory: LogCategory): suspend CoroutineScope.() -> File? = {
    val parent = logFile.parentFile

    if(parent == null) {
        null
    } else {
        // Only the file name is sanitized; the tag below uses the raw key. For example, a key
        // "a.b" gives log-br-a_b.txt.
        val sanitizedKey  = selectedCategory.key.replace("[^a-zA-Z0-9_-]".toRegex(), "_")
        val outputFile = File(parent, "log-br-$sanitizedKey.txt")
        val tag = "BR/${selectedCategory.key}"
        var matched = false

        try {
            logFile.bufferedReader(Charsets.UTF_8).useLines { lines ->
                outputFile.printWriter(Charsets.UTF_8).use { writer ->
                    lines.forEach { line ->
                        if (line.contains(tag)) {
                            writer.println(line); matched = true
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // Reader and writer are already closed by use, so the partial copy can be removed
            // before the error propagates.
            outputFile.delete(); throw e
        }

        if (matched) {
            outputFile
        } else {
            outputFile.delete()
            null
        }
    }
}
