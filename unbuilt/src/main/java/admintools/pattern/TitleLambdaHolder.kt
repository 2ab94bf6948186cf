package admintools.pattern

import androidx.compose.runtime.Composable
import com.norvavex.bronline.game.ui.calendar.CalendarCloseIconSwitch

/**
 * Top-level composable lambda that renders CalendarCloseIconSwitch wherever invoked.
 */
val titleLambda = @Composable {

    CalendarCloseIconSwitch()
}
