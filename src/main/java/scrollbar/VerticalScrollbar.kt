package scrollbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import com.norvavex.bronline.game.ui.widget.scroll.ScrollbarDefaults
import com.norvavex.bronline.game.ui.widget.scroll.carouselScroll
import com.norvavex.bronline.game.ui.widget.scroll.drawScrollBar

private const val SCROLLBAR_BREADTH = 4f

/**
 * Scrolls the content vertically by [state] (carouselScroll) and, while the content is taller
 * than the viewport, draws a thumb along the end edge whose length and place follow the scroll.
 */
fun Modifier.verticalScrollWithScrollbar(state: CarouselSaveState, enabled: Boolean): Modifier =
    drawWithContent {
        drawContent()
        val viewport = size.height
        if (state.contentSize > viewport && state.maxValue > 0) {
            val thumb = viewport * viewport / state.contentSize
            val start = state.value.toFloat() / state.maxValue * (viewport - thumb)
            val x = size.width - SCROLLBAR_BREADTH / 2
            drawScrollBar(true, x, this, SCROLLBAR_BREADTH, SolidColor(Color.White.copy(alpha = ScrollbarDefaults.BgAlpha)), start, start + thumb)
        }
    }.carouselScroll(state, enabled)
