/*
 * Composes one of two fixed icons chosen by the slot id, and provides a function that folds a
 * single element into an accumulated coroutine context. The two parts share no state. merge
 * depends only on its arguments, so call order does not matter.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Icon slots of the calendar screen (0: info icon, otherwise: close icon)
 * and the merge step used when combining coroutine contexts.
 */
class CalendarIconSlot(private val id: Int) {

    @Composable
    fun Content() {
        // Only id 0 gives the info icon. Every other value, negative ones included, gives the
        // close icon with 8sdp top and end padding and a 12sdp size.
        when (id) {
            0 -> {
                Image(
                    painter = painterResource(id = R.drawable.ic_info_in_gray_rectangle),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            else -> {
                Image(
                    painter = painterResource(id = R.drawable.ic_close_rounded),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = R.dimen._8sdp),
                            end = dimensionResource(id = R.dimen._8sdp)
                        )
                        .size(dimensionResource(id = R.dimen._12sdp))
                )
            }
        }
    }

    // Adds the element to the accumulated context, keeping the continuation interceptor last
    fun merge(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Removing the element's own key first means an element with the same key replaces the old
        // entry instead of being kept twice.
        val removed = acc.minusKey(element.key)
        // If nothing else is left, the element alone is the whole result.
        if (removed === EmptyCoroutineContext) return element
        // With no interceptor present, plain addition is enough and the order does not need
        // fixing.
        val interceptor = removed[ContinuationInterceptor] ?: return removed + element
        val left = removed.minusKey(ContinuationInterceptor)
        // Otherwise the interceptor is taken out and added back after the element. For example,
        // acc = Name + Dispatcher with element Job gives Name + Job + Dispatcher.
        return if (left === EmptyCoroutineContext) {
            element + interceptor
        } else {
            left + element + interceptor
        }
    }
}
