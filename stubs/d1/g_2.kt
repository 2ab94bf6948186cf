package d1

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * The colour reader `AppTheme` calls as `g_2.a(context, id)`: material3's internal
 * `ColorResourceHelper.getColor`, the colour resource [id] in [context]'s theme.
 */
object g_2 {
    fun a(context: Context, id: Int): Color = Color(context.resources.getColor(id, context.theme))
}
