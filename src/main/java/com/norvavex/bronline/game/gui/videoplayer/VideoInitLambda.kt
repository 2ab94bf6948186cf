/*
 * Reads a video name and a button type from a JSON request and looks the name up in the player
 * response's video list. On a match, it copies the matching ".mp4" entry out of a zip under the
 * app's external files directory into a temporary file in the cache directory. If a file is
 * obtained, the UI state receives the mode, a VideoConfiguration and the skip-button time. If not,
 * FallbackVideoLambda is started through the view model's launchInScope. When no video item
 * matches, every known name is logged beside the requested one so the mismatch can be spotted.
 */
package com.norvavex.bronline.game.gui.videoplayer

import android.content.Context
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.model.remote.response.videoplayer.PlayerResponse
import com.norvavex.bronline.game.model.remote.response.videoplayer.PlayerVideoItem
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal class VideoInitLambda(
    private val json: JSONObject,
    private val playerResponse: PlayerResponse,
    private val viewModel: VideoPlayerViewModel
) {
    suspend operator fun invoke() {
        val fullVideoName = json.optString("ur")
        val typeButton = json.optInt("t")
        val playerMode = if (typeButton == 1) {
            PlayerMode.MODAL_WINDOW
        } else {
            PlayerMode.PLAYER
        }

        val context: Context = viewModel.getContext()
        // Scaled by 1000 and truncated toward zero, so 2.5 gives 2500.
        val waitTime = (playerResponse.waitTimeDuration * 1000f).toLong()
        val fileName = fullVideoName + ".mp4"
        // Exact name match, and the first match wins if names repeat. No match leaves foundConfig
        // null.
        val videoItem: PlayerVideoItem? = playerResponse.videos.firstOrNull { it.videoName == fullVideoName }
        val foundConfig = if (videoItem != null) {
            val externalPath = context.getExternalFilesDir(null)?.absolutePath
            // With no external files directory there is no zip to read, so videoFile stays null
            // and the fallback runs later.
            val videoFile: File? = if (externalPath == null) {
                null
            } else {
                try {
                    ZipFile(externalPath + "/resources/video/video.zip").use { zipFile ->
                        val entry = zipFile.getEntry(fileName) ?: return@use null
                        zipFile.getInputStream(entry).use { inputStream ->
                            val tempFile = File.createTempFile("video_" + fileName, ".mp4", context.cacheDir)
                            FileOutputStream(tempFile).use { outputStream -> inputStream.copyTo(outputStream) }
                            tempFile
                        } ?: run {
                            zipFile.entries().asSequence().forEach { zipEntry ->
                                AppLogger.d(
                                    "compare: zip='" + zipEntry.name + "' to target='" + fileName + "'",
                                    "VideoPlayer"
                                )
                            }
                            AppLogger.e("Failed to get video from zip: " + fileName + " not found")
                            null
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while opening or copying from the zip is logged and treated as
                    // "no file".
                    AppLogger.e("Failed to get video from zip: " + e)
                    null
                }
            }
            // The third argument is true only when skipFlag equals 1.
            VideoConfiguration(videoFile, waitTime, videoItem.skipFlag == 1)
        } else {
            null
        }

        if (foundConfig == null) {
            playerResponse.videos.forEach { video ->
                AppLogger.d(
                    "video-in-cinematics.json:" + video.videoName + " to fullVideoName:" + fullVideoName,
                    "VideoPlayer"
                )
            }
        } else {
            AppLogger.d("video " + fullVideoName + " found successfully", "VideoPlayer")
        }

        // Without a matching item, a default VideoConfiguration is used, and the check below
        // decides by its videoFile.
        val videoConfig = foundConfig ?: VideoConfiguration()
        val skipButtonTime = (playerResponse.skipButtonTime * 1000f).toLong()

        // Whatever the reason the file is missing, control goes to FallbackVideoLambda and the UI
        // state is not updated here.
        if (videoConfig.videoFile == null) {
            viewModel.launchInScope { FallbackVideoLambda(viewModel)() }
        } else {
            // Mode, configuration and skip time are set in one update, so observers see them
            // together.
            viewModel.uiState.update {
                it.copy(playerMode = playerMode,
                    videoConfiguration = videoConfig,
                    skipButtonTime = skipButtonTime
                )
            }
        }
    }
}
