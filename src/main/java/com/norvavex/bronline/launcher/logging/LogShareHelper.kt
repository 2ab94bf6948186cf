package com.norvavex.bronline.launcher.logging

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.res.StringRes
import com.norvavex.bronline.game.core.utils.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Shares the game log through a FileProvider.
 *
 * When a category is given, a filtered copy of the log is shared instead: only the
 * lines carrying the `BR/` marker of that category are left in it.
 */
object LogShareHelper {

    /** Path of the log file relative to the app's external files directory. */
    private const val LOG_RELATIVE_PATH = "logs/log-br.txt"

    /** Name pattern of the filtered copy, created next to the full log. */
    private const val FILTER_FILE_PATTERN = "log-br-%s.txt"

    /** Prefix of the tagged lines the filter looks for. */
    private const val LOG_FILTER_PREFIX = "BR/"

    /**
     * File lookup and filtering switch to IO; the toasts and startActivity run on the caller's
     * dispatcher, so call this from the main thread. Failures never throw out of here: each one
     * shows a toast and returns.
     */
    suspend fun share(
        context: Context,
        category: LogCategory?,
    ) {
        val source = withContext(Dispatchers.IO) { findLogFile(context) }
        if (source == null) {
            Toast.makeText(
                context,
                context.getString(StringRes.launcher_log_file_not_found),
                Toast.LENGTH_LONG,
            ).show()
            return
        }

        val fileToShare = if (category == null) {
            source
        } else {
            val filtered = try {
                // Only the filtering step can raise IOException here; findLogFile only checks
                // existence.
                withContext(Dispatchers.IO) { filterLogFile(source, category) }
            } catch (e: IOException) {
                AppLogger.log("LogShareHelper: filter failed ${e.message}")
                Toast.makeText(
                    context,
                    context.getString(StringRes.launcher_log_share_failed),
                    Toast.LENGTH_LONG,
                ).show()
                return
            }
            // Null means no line carried the category marker; it is not an I/O failure.
            if (filtered == null) {
                Toast.makeText(
                    context,
                    context.getString(StringRes.launcher_log_no_entries_for_tag, category.key),
                    Toast.LENGTH_LONG,
                ).show()
                return
            }
            filtered
        }

        val uri = try {
            // The authority must equal the provider declared as "<packageName>.provider". A file
            // outside that provider's configured paths raises IllegalArgumentException.
            FileProvider.getUriForFile(context, "${context.packageName}.provider", fileToShare)
        } catch (e: IllegalArgumentException) {
            AppLogger.log("LogShareHelper: failed to create file uri ${e.message}")
            Toast.makeText(
                context,
                context.getString(StringRes.launcher_log_share_failed),
                Toast.LENGTH_LONG,
            ).show()
            return
        }

        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Read grants travel with ClipData, so this lets the app picked in the chooser open
            // the URI.
            clipData = ClipData.newUri(
                context.contentResolver,
                fileToShare.name,
                uri,
            )
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        try {
            val chooser = Intent.createChooser(
                sendIntent,
                context.getString(StringRes.launcher_send_log),
            )
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            AppLogger.log("LogShareHelper: no activity to handle share intent ${e.message}")
            Toast.makeText(
                context,
                context.getString(StringRes.launcher_log_share_failed),
                Toast.LENGTH_LONG,
            ).show()
        } catch (e: Exception) {
            AppLogger.log("LogShareHelper: share failed ${e.message}")
            Toast.makeText(
                context,
                context.getString(StringRes.launcher_log_share_failed),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    /** Returns the full log file, or `null` if it does not exist. */
    private fun findLogFile(context: Context): File? {
        // Null when shared storage is unavailable, which is handled as a missing log.
        val dir = context.getExternalFilesDir(null) ?: return null
        val file = File(dir, LOG_RELATIVE_PATH)
        return if (file.exists()) file else null
    }

    /**
     * Writes the lines of [source] that contain the marker of [category] to a separate
     * file next to it. Returns `null` if no line matches.
     */
    private fun filterLogFile(source: File, category: LogCategory): File? {
        // The marker closes with ']', so a key of "net" matches only lines containing "BR/net]",
        // anywhere in the line.
        val marker = "$LOG_FILTER_PREFIX${category.key}]"
        // For key "net" the copy is logs/log-br-net.txt. The writer truncates it, so each call
        // replaces the previous copy for that category.
        val filtered = File(source.parentFile, String.format(FILTER_FILE_PATTERN, category.key))
        var matched = 0
        source.bufferedReader().use { reader ->
            filtered.bufferedWriter().use { writer ->
                var line = reader.readLine()
                // Reading one line at a time keeps memory bounded by the longest line, not by the
                // log size.
                while (line != null) {
                    if (line.contains(marker)) {
                        writer.write(line)
                        writer.newLine()
                        matched++
                    }
                    line = reader.readLine()
                }
            }
        }
        // On zero matches the empty copy stays on disk, but the caller is told there is nothing to
        // share.
        return if (matched == 0) null else filtered
    }
}
