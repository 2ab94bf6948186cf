package com.norvavex.bronline.game.ui.widget.anim

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.norvavex.bronline.game.core.utils.AppLogger
import kotlinx.coroutines.launch
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieRetrySignal
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * A composable function that displays a Lottie animation loop with a specified number of iterations
 *
 * @param modifier The modifier to be applied to the animation
 * @param animResId The resource ID of the Lottie animation to be displayed
 * @param iterations The number of iterations the animation should loop, default is [Int.MAX_VALUE]
 */
@Composable
fun LottieLoop(
    modifier: Modifier,
    animResId: Int,
    iterations: Int = Int.MAX_VALUE
) {

    val retrySignal = rememberLottieRetrySignal()
    // Logs every failure and always returns true, so loading is retried without limit. It is keyed
    // on animResId so the logged id stays current.
    val refetch = remember<suspend (Int, Throwable) -> Boolean>(animResId, retrySignal) {
        { iteration, throwable ->
            AppLogger.error("LottieLoop: animResId $animResId failCount $iteration exception $throwable")
            retrySignal.retry()
            true
        }
    }

    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(animResId),
        onRetry = refetch
    )

    val lottie = remember { mutableStateOf<LottieComposition?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on composition, so a later animResId change awaits the new composition and reloads
    // lottie.
    LaunchedEffect(key1 = composition, block = {
        coroutineScope.launch {
            val loadedComposition = composition.await()
            lottie.value = loadedComposition
        }
    })

    // Nothing is drawn until the composition has loaded.
    if (lottie.value != null)
        LottieAnimation(
            composition = lottie.value!!,
            modifier = modifier,
            clipSpec = null,
            iterations = iterations,
            isPlaying = true
        )
}
