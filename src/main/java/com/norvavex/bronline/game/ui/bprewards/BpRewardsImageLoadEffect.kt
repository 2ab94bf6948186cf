/*
 * Fills a shared bitmap state with a reward's picture, choosing the source from the item's image
 * model type. It first clears the state, then works on the IO dispatcher. Depending on the type it
 * tries the image path, either directly through BitmapLoader or through ImageCache while suspended
 * on its callback. For three types, if that leaves the state null, it asks GameRender for a
 * render. The 9412 type requests a texture plate instead. Render and plate results are delivered
 * later through BpRewardsRenderListener, so the state can still be null when this function
 * returns.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.core.utils.ImageCache
import com.norvavex.bronline.game.core.utils.ImageLoadCallback
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Each RequestRenderWithSize call receives renderSize as both width and height, so renders are
 * square, while the plate request takes no size at all.
 */
internal suspend fun BpRewardsImageLoadEffect(
    rewardImage: MutableState<Bitmap?>,
    item: BpRewardsServerItemModel,
    context: Context,
    renderSize: Int
) {
    // The state is cleared first so a bitmap left from a previous item is not shown while this one
    // loads, or if every source fails.
    rewardImage.value = null
    // The decoding and cache lookups run on IO threads, and rewardImage is written from those
    // threads too.
    withContext(Dispatchers.IO) {
        when (item.imageModel.type) {
            // Type 9112 tries a direct file decode of the path first, then falls back to a render.
            9112 -> {
                if (item.imageModel.path.isNotEmpty()) {
                    rewardImage.value = BitmapLoader.loadBitmap(
                        context,
                        item.imageModel.path,
                        0f,
                        0f
                    )
                }

                // The fallback runs when the path was empty or the decode gave null. An item with
                // neither a usable path nor a rewardObject leaves the state null.
                if (rewardImage.value == null) {
                    item.imageModel.rewardObject?.let { renderObject ->
                        with(renderObject) {
                            GameRender.getInstance().RequestRenderWithSize(
                                type,
                                id,
                                id,
                                arg8,
                                arg8,
                                arg1,
                                arg2,
                                arg3,
                                arg4,
                                arg5,
                                arg6,
                                arg7,
                                renderSize,
                                renderSize,
                                BpRewardsRenderListener(rewardImage)
                            )
                        }
                    }
                }
            }
            9212 -> {
                if (item.imageModel.path.isNotEmpty()) {
                    // Suspends until ImageLoadCallback resumes the continuation with whatever
                    // result it delivers. Cancelling the calling coroutine ends the wait.
                    rewardImage.value = suspendCancellableCoroutine { cancellableContinuation ->
                        ImageCache.loadImage(
                            context = context,
                            imageView = null,
                            path = item.imageModel.path,
                            callback = ImageLoadCallback(cancellableContinuation)
                        )
                    }
                }

                // This is the same render fallback as 9112, used when the cache lookup leaves the
                // state null or the path is empty.
                if (rewardImage.value == null) {
                    item.imageModel.rewardObject?.let { renderObject ->
                        with(renderObject) {
                            GameRender.getInstance().RequestRenderWithSize(
                                type,
                                id,
                                id,
                                arg8,
                                arg8,
                                arg1,
                                arg2,
                                arg3,
                                arg4,
                                arg5,
                                arg6,
                                arg7,
                                renderSize,
                                renderSize,
                                BpRewardsRenderListener(rewardImage)
                            )
                        }
                    }
                }
            }
            // Type 9312 is handled the same way as 9112: a direct decode first, then a render.
            9312 -> {
                if (item.imageModel.path.isNotEmpty()) {
                    rewardImage.value = BitmapLoader.loadBitmap(
                        context,
                        item.imageModel.path,
                        0f,
                        0f
                    )
                }

                if (rewardImage.value == null) {
                    item.imageModel.rewardObject?.let { renderObject ->
                        with(renderObject) {
                            GameRender.getInstance().RequestRenderWithSize(
                                type,
                                id,
                                id,
                                arg8,
                                arg8,
                                arg1,
                                arg2,
                                arg3,
                                arg4,
                                arg5,
                                arg6,
                                arg7,
                                renderSize,
                                renderSize,
                                BpRewardsRenderListener(rewardImage)
                            )
                        }
                    }
                }
            }
            9412 -> {
                // This is the only branch that ignores item.imageModel.path. Without a
                // rewardObject nothing is requested and the state stays null.
                item.imageModel.rewardObject?.let { renderObject ->
                    // Plate render type derived from the object type; unknown types fall back to 1
                    val plateType = when (renderObject.type) {
                        59 -> 1
                        81 -> 2
                        82 -> 3
                        83 -> 4
                        else -> 1
                    }
                    // Missing path entries are sent as empty strings. For example, a single-entry
                    // paths list sends that entry first and an empty string second.
                    GameRender.getInstance().RequestTexturePlate(
                        plateType,
                        renderObject.id,
                        renderObject.paths.firstOrNull() ?: "",
                        renderObject.paths.getOrNull(1) ?: "",
                        renderObject.arg1,
                        renderObject.arg2,
                        renderObject.arg3,
                        renderObject.arg4,
                        BpRewardsRenderListener(rewardImage)
                    )
                }
            }
            else -> {
                // Unlisted types use only the path, with no render fallback, so an empty path or a
                // failed decode leaves the state null.
                if (item.imageModel.path.isNotEmpty()) {
                    rewardImage.value = BitmapLoader.loadBitmap(
                        context,
                        item.imageModel.path,
                        0f,
                        0f
                    )
                }
            }
        }
    }
}
