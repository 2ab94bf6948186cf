/*
 * Runs the reveal sequence for one opened case reward as an extension on a CoroutineScope, using
 * Animatable and MutableState objects the caller owns. Two sibling coroutines start at once: one
 * clears the reward image and refills it, either through a GameRender model render or a bitmap
 * load; the other waits for the Lottie composition and then plays a staged timeline. Each stage
 * reads a (target, duration) pair from its MutableState when that stage starts, so a value changed
 * before then is picked up. Plain animateTo calls suspend the timeline until they finish, while
 * launched ones run beside the following steps. The buttons are enabled only after the last
 * suspended stage.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.MutableState
import app.layout.createTweenSpec
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.utils.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.CaseReward

/**
 * In every value pair, first is the animation target and second is the duration handed to
 * createTweenSpec. Cancelling the receiver scope cancels both child coroutines, which stops
 * animations mid-way and leaves isButtonsEnabled unchanged.
 */
fun CoroutineScope.CasesOpenOneCaseUiRevealCoroutine(
    reward: CaseReward,
    context: Context,
    imageSize: Int,
    rewardImage: MutableState<Bitmap?>,
    composition: LottieCompositionResult,
    delayMillis: Long,
    rewardImageSizeAnimatedFloat: Animatable<Float, AnimationVector1D>,
    isAnimationNeed: Boolean,
    rewardImageAngleAnimatedFloat: Animatable<Float, AnimationVector1D>,
    rewardImageOffsetAnimatedFloat: Animatable<Float, AnimationVector1D>,
    cardAnimatedFloat: Animatable<Float, AnimationVector1D>,
    titleAnimatedFloat: Animatable<Float, AnimationVector1D>,
    containerAnimatedFloat: Animatable<Float, AnimationVector1D>,
    buttonsAnimatedFloat: Animatable<Float, AnimationVector1D>,
    isButtonsEnabled: MutableState<Boolean>,
    lottieComposition: MutableState<LottieComposition?>,
    crossAnimatedFloat: Animatable<Float, AnimationVector1D>,
    valueForIncrease: MutableState<Pair<Float, Int>>,
    valueForRewardImageFinal: MutableState<Pair<Float, Int>>,
    valueForNormalSize: MutableState<Pair<Float, Int>>,
    valueForRewardImageAngle: MutableState<Pair<Float, Int>>,
    valueForRewardImageAngleReverse: MutableState<Pair<Float, Int>>,
    valueForDecrease: MutableState<Pair<Float, Int>>,
    lottieAnimatedFloat: Animatable<Float, AnimationVector1D>,
    valueForRewardImageOffset: MutableState<Pair<Float, Int>>,
    valueForAppearCard: MutableState<Pair<Float, Int>>,
    valueForAppearOffset: MutableState<Pair<Float, Int>>,
    valueForAppear: MutableState<Pair<Float, Int>>
) {
    // load preview
    launch {
        // Clearing first means no image is shown until the new one arrives, rather than the
        // previous reward's image.
        if (rewardImage.value != null) {
            rewardImage.value = null
        }
        if (reward.isModelMovable) {
            // The result does not come back here. CaseRenderListener receives rewardImage and is
            // the path by which a rendered model reaches the state.
            GameRender.getInstance().RequestRender(
                reward.renderObject.typeOfRender,
                reward.renderObject.id,
                reward.renderObject.id,
                reward.renderObject.zoomRotationId,
                reward.renderObject.zoomRotationId,
                20f,
                180f,
                45f,
                reward.renderObject.zoomRot,
                CaseRenderListener(rewardImage)
            )
        } else {
            // Static rewards are loaded by renderId into a square. For example, an imageSize of
            // 256 requests 256f by 256f.
            rewardImage.value = BitmapLoader.loadBitmap(
                context = context,
                name = reward.renderId,
                width = imageSize.toFloat(),
                height = imageSize.toFloat()
            )
        }
    }
    launch {
        // await suspends until the composition is ready. delayMillis therefore counts from that
        // moment, not from this function's call.
        val lottieComp = composition.await()
        lottieComposition.value = lottieComp

        delay(delayMillis)

        // appear cross
        launch {
            // The cross and the image both use valueForIncrease, so they grow to the same target
            // over the same duration.
            crossAnimatedFloat.animateTo(
                targetValue = valueForIncrease.value.first,
                animationSpec = createTweenSpec(
                    duration = valueForIncrease.value.second,
                    delay = 2,
                    easing = LinearEasing
                )
            )
        }
        // This call is not launched, so the timeline waits here until the image has finished
        // growing.
        rewardImageSizeAnimatedFloat.animateTo(
            targetValue = valueForIncrease.value.first,
            animationSpec = createTweenSpec(
                duration = valueForIncrease.value.second,
                delay = 2,
                easing = LinearEasing
            )
        )

        // Rotate and increase reward Image
        launch {
            // This is launched so the image grows toward its final size while the cross returns to
            // normal size and the optional rotation plays.
            rewardImageSizeAnimatedFloat.animateTo(
                targetValue = valueForRewardImageFinal.value.first,
                animationSpec = createTweenSpec(
                    duration = valueForRewardImageFinal.value.second,
                    delay = 2,
                    easing = LinearEasing
                )
            )
        }
        launch {
            crossAnimatedFloat.animateTo(
                targetValue = valueForNormalSize.value.first,
                animationSpec = createTweenSpec(
                    duration = valueForNormalSize.value.second,
                    delay = 2,
                    easing = LinearEasing
                )
            )
        }

        // The rotation runs only for movable models with isAnimationNeed. When it is skipped, the
        // size animation below starts at once. Because a new animateTo on the same Animatable
        // cancels the one in progress, it cuts off the growth toward valueForRewardImageFinal.
        if (isAnimationNeed && reward.isModelMovable) {
            rewardImageAngleAnimatedFloat.animateTo(
                targetValue = valueForRewardImageAngle.value.first,
                animationSpec = createTweenSpec(
                    duration = valueForRewardImageAngle.value.second,
                    delay = 2,
                    easing = LinearEasing
                )
            )
        }

        launch {
            // This is launched so the image shrinks back to normal size while the reverse rotation
            // plays.
            rewardImageSizeAnimatedFloat.animateTo(
                targetValue = valueForNormalSize.value.first,
                animationSpec = createTweenSpec(
                    duration = valueForNormalSize.value.second,
                    delay = 2,
                    easing = LinearEasing
                )
            )
        }

        // reverse rotate
        if (isAnimationNeed && reward.isModelMovable) {
            // When this is skipped as well, the cross animation below starts immediately. It
            // replaces the cross's still-running move to valueForNormalSize.
            rewardImageAngleAnimatedFloat.animateTo(
                targetValue = valueForRewardImageAngleReverse.value.first,
                animationSpec = createTweenSpec(
                    duration = valueForRewardImageAngleReverse.value.second,
                    delay = 2,
                    easing = LinearEasing
                )
            )
        }
        launch {
            // The cross and the Lottie value both move toward valueForDecrease, in parallel with
            // the offset move below.
            crossAnimatedFloat.animateTo(
                targetValue = valueForDecrease.value.first,
                animationSpec = createTweenSpec(
                    duration = valueForDecrease.value.second,
                    delay = 2,
                    easing = LinearEasing
                )
            )
        }
        launch {
            lottieAnimatedFloat.animateTo(
                targetValue = valueForDecrease.value.first,
                animationSpec = createTweenSpec(
                    duration = valueForDecrease.value.second,
                    delay = 2,
                    easing = LinearEasing
                )
            )
        }
        // The offset move suspends the timeline, so the card appears only after the image has
        // finished shifting.
        rewardImageOffsetAnimatedFloat.animateTo(
            targetValue = valueForRewardImageOffset.value.first,
            animationSpec = createTweenSpec(
                duration = valueForRewardImageOffset.value.second,
                delay = 2,
                easing = FastOutSlowInEasing
            )
        )

        // appear card
        cardAnimatedFloat.animateTo(
            targetValue = valueForAppearCard.value.first,
            animationSpec = createTweenSpec(
                duration = valueForAppearCard.value.second,
                delay = 2,
                easing = LinearEasing
            )
        )
        // appear title
        titleAnimatedFloat.animateTo(
            targetValue = valueForAppearOffset.value.first,
            animationSpec = createTweenSpec(
                duration = valueForAppearOffset.value.second,
                delay = 2,
                easing = LinearEasing
            )
        )

        // appear columns and button
        containerAnimatedFloat.animateTo(
            targetValue = valueForAppearOffset.value.first,
            animationSpec = createTweenSpec(
                duration = valueForAppearOffset.value.second,
                delay = 2,
                easing = FastOutSlowInEasing
            )
        )

        // Card, title, container and buttons play strictly one after another. For example,
        // durations of 300, 250, 250 and 200 take at least 1000 before the buttons are enabled.
        // The title and container share valueForAppearOffset but do not overlap.
        buttonsAnimatedFloat.animateTo(
            targetValue = valueForAppear.value.first,
            animationSpec = createTweenSpec(
                duration = valueForAppear.value.second,
                delay = 2,
                easing = LinearEasing
            )
        )

        // The buttons are enabled when the last suspended animation returns. Launched children
        // such as the cross and Lottie animations may still be running at this point.
        isButtonsEnabled.value = true
    }
}
