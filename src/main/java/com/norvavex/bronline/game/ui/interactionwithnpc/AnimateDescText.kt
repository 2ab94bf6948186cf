/*
 * Types descText into descTextAnimated one character at a time, reapplying its span styles to the
 * written prefix, and sets isWroteText once every character is shown. The pace is reread from
 * visibleDelayFinalValue on each step, so writing that state changes the speed mid-run.
 */
package com.norvavex.bronline.game.ui.interactionwithnpc

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import com.norvavex.bronline.game.gui.interactionwithnpc.InteractionWithNpcConstants
import kotlinx.coroutines.delay

@Suppress("FunctionName")
internal suspend fun animateDescText(
    visibleDelay: Long,
    descText: AnnotatedString,
    descTextAnimated: MutableState<AnnotatedString>,
    visibleDelayFinalValue: MutableLongState,
    isWroteText: MutableState<Boolean>
) {
    val annotated = AnnotatedString.Builder(0)

    descTextAnimated.value = annotated.toAnnotatedString()
    visibleDelayFinalValue.longValue = visibleDelay
    isWroteText.value = false

    descText.text.forEachIndexed { index, symbol ->
        annotated.append(symbol)

        descText.spanStyles.forEach { style ->
            if (index < style.end && style.start <= index)
                annotated.addStyle(style.item, style.start, index + 1)
        }

        descTextAnimated.value = annotated.toAnnotatedString()

        // With visibleDelay 30, a character in pauseChars waits 60 ms and any other character
        // waits 30 ms.
        delay(
            when (descText.text[index]) {
                in InteractionWithNpcConstants.pauseChars -> visibleDelayFinalValue.longValue * 2
                else -> visibleDelayFinalValue.longValue
            }
        )
    }

    // This line is not reached if the coroutine is cancelled during delay, so isWroteText then
    // stays false.
    isWroteText.value = descText.text.length == descTextAnimated.value.text.length
}
