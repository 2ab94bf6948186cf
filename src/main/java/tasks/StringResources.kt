package tasks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The string of a resource id, read in composition, as the calendar's hints (and other screens'
 * files) call it.
 */
@Composable
fun getStringResource(id: Int): String = stringResource(id)
