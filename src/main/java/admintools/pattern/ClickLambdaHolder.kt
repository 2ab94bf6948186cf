/*
 * Shared composable lambda rendering CalendarIconSlotComposable; AdminToolsDialog uses it as its
 * close control's content.
 */
package admintools.pattern

import androidx.compose.runtime.Composable
import com.norvavex.bronline.game.ui.calendar.CalendarIconSlotComposable

val clickLambda = @Composable {

    CalendarIconSlotComposable()
}
