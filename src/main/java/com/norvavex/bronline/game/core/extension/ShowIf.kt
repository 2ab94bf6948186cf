package com.norvavex.bronline.game.core.extension

import androidx.compose.runtime.Composable

/**
 * Shows [content] only while [visible] is true: ConditionalContent of
 * ui/widget/other/AnnotationUtils.kt, whose file stays out of the build.
 */
@Composable
fun ShowIf(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    if (visible) {
        content()
    }
}
