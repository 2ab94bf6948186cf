/*
 * Immutable snapshot of update progress: state, outcome, stage and unit enums plus percent, byte,
 * speed and file counters, defaulting to IDLE, NONE or zero.
 */
package app.update2

data class UpdateFlowSnapshot(
    val state: UpdateState2 = UpdateState2.IDLE,
    val result: UpdateOutcome = UpdateOutcome.NONE,
    val stage: UpdateStage = UpdateStage.NONE,
    val unit: ProgressUnit = ProgressUnit.NONE,
    val percent: Float = 0f,

    val sessionBytes: Long = 0L,
    val countBytes: Long = 0L,
    val speed: Long = 0L,
    val currentFile: Int = 0,
    val countFiles: Int = 0,
)
