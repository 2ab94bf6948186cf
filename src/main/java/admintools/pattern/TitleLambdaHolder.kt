/*
 * Shared top-level composable lambda that renders CalendarCloseIconSwitchComposable when invoked.
 */
package admintools.pattern

import androidx.compose.runtime.Composable
import com.norvavex.bronline.game.ui.calendar.CalendarCloseIconSwitchComposable

val titleLambda = @Composable {

    CalendarCloseIconSwitchComposable()
}
