package tasks

import androidx.compose.ui.text.AnnotatedString

/** A season-pass or holiday event task with its progress and state. */
data class TalmeTixTaskItem(
    val id: Int = 0,
    val state: TalmeTixTaskState = TalmeTixTaskState.TRACK_STATE,
    val typeBtn: Int = 0,
    val description: String = "",
    val requirementDescription: AnnotatedString = AnnotatedString(""),
    val filterType: Int = 0,
    val award: Int = 0,
    val notActive: Boolean = false,
    val requireCount: Int = 0,
    /** The pass's reward for a task of its kind (daily or weekly), from the pass's properties. */
    val serverData: Int? = null,
)
