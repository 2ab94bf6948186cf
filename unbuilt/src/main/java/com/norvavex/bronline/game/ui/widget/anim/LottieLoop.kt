package com.norvavex.bronline.game.ui.widget.anim

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.norvavex.bronline.game.core.utils.AppLogger
import kotlinx.coroutines.launch
import ta.i_2
import xa.d0_2
import xa.m_2
import xa.s_2
import xa.v_2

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

    val retrySignal = remember { v_2() }
    // Logs every failure and always returns true, so loading is retried without limit. It is keyed
    // on animResId so the logged id stays current.
    val refetch = remember<suspend (Int, Throwable) -> Boolean>(animResId, retrySignal) {
        { iteration, throwable ->
            AppLogger.c("LottieLoop: animResId $animResId failCount $iteration exception $throwable")
            retrySignal.a()
            true
        }
    }

    val composition = d0_2.c(
        s_2.e_2(animResId),
        refetch
    )

    val lottie = remember { mutableStateOf<i_2?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the composition is awaited only once, and a later animResId change does
    // not reload lottie.
    LaunchedEffect(key1 = Unit, block = {
        coroutineScope.launch {
            val loadedComposition = composition.d()
            lottie.value = loadedComposition
        }
    })

    // Nothing is drawn until the composition has loaded.
    if (lottie.value != null)
        m_2.a(
            lottie.value!!,
            modifier,
            null,
            iterations,
            true
        )
}
