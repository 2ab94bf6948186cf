/*
 * Fills the reward image states for one case reward, on the given dispatcher. Movable models are
 * drawn by the game renderer, and the function suspends until its callback delivers a bitmap;
 * other rewards are decoded from renderId through BitmapLoader. Both states are cleared first, so
 * readers such as RewardImageCallbackCoroutine see no image until the new one is ready.
 * Cancellation is logged and rethrown.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import model.CaseReward
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.JNIStringHelper.logMessage
import com.norvavex.bronline.game.core.utils.BitmapLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The opt-in is needed because tryResume and completeResume are marked as internal coroutines API.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun RewardImageLoaderCoroutine(
    imageDispatcher: CoroutineDispatcher,
    rewardImage: MutableState<Bitmap?>,
    rewardImageType: MutableState<Int?>,
    currentAward: CaseReward,
    context: Context,
    widthOfImage: Int,
    heightOfImage: Int
) {
    // Clearing first stops the previous reward's bitmap from being forwarded while this one loads.
    rewardImage.value = null
    rewardImageType.value = null

    try {
        // withContext returns only after the block ends, including the wait for the render
        // callback.
        withContext(imageDispatcher) {
            // Skips all work if the coroutine was cancelled before the dispatcher ran the block.
            if (isActive) {
                if (currentAward.isModelMovable) {
                    // If the coroutine is cancelled while waiting here, a CancellationException is
                    // thrown and reaches the catch below.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val renderConfig = currentAward.renderObject
                        val modelId = renderConfig.typeOfRender
                        val textureId = renderConfig.id
                        val shaderId = renderConfig.zoomRotationId
                        // When a rotation is null, a fixed fallback is used for that axis: 20, 180
                        // and 45.
                        val angleX = renderConfig.rotX ?: 20f
                        val angleY = renderConfig.rotY ?: 180f
                        val angleZ = renderConfig.rotZ ?: 45f
                        val scale = renderConfig.zoomRot
                        val offsetX = renderConfig.shiftX
                        val offsetY = renderConfig.shiftY
                        val offsetZ = renderConfig.shiftZ

                        // Texture and shader ids are each passed twice, and the output is sized by
                        // widthOfImage by heightOfImage.
                        GameRender.getInstance().RequestRenderWithSize(
                            modelId,
                            textureId,
                            textureId,
                            shaderId,
                            shaderId,
                            angleX,
                            angleY,
                            angleZ,
                            scale,
                            offsetX,
                            offsetY,
                            offsetZ,
                            widthOfImage,
                            heightOfImage,
                            object : GameRender.GameRenderListener {
                                override fun OnRenderComplete(
                                    requestId: Int,
                                    bitmap: Bitmap
                                ) {
                                    // Only the first completion of the request updates the state
                                    val token = continuation.tryResume(Unit) ?: return
                                    continuation.completeResume(token)
                                    // The type is only set on this render path; bitmap loads leave
                                    // it null.
                                    rewardImageType.value = currentAward.renderObject.typeOfRender
                                    rewardImage.value = bitmap
                                }
                            }
                        )
                    }
                } else {
                    // Movable is false here, so the image comes from renderId, scaled to the
                    // requested size given as floats.
                    val bitmap = BitmapLoader.loadBitmap(
                        context,
                        currentAward.renderId,
                        widthOfImage.toFloat(),
                        heightOfImage.toFloat()
                    )
                    rewardImage.value = bitmap
                }
            }
        }
    } catch (exp: CancellationException) {
        // Cancellation is logged here and then rethrown to the caller.
        logMessage("CasesBottomRewardItem ", exp.message)
        // Rethrowing lets cancellation reach the caller's scope; any other exception is not caught
        // here.
        throw exp
    }
}
