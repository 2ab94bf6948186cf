package models

/**
 * The picture of a season-pass reward: [type] tells where it comes from (9112, 9212, 9312: the
 * file [path], else the engine's render of [rewardObject]; 9412: a number plate texture; any other:
 * the file [path] only); [id] is the model (or plate text's hash) it is kept under. An empty
 * preview shows no picture.
 */
data class RewardPreviewItem(
    val type: Int = 0,
    val id: Int = 0,
    val path: String = "",
    val rewardObject: RewardObjectModel? = null,
)

/**
 * What the engine renders for a reward: render [type] (for plates the plate's kind), model [id],
 * rotation [arg1]..[arg3], zoom [arg4], shift [arg5]..[arg7], colour [arg8]; a plate's texts [paths].
 */
data class RewardObjectModel(
    val type: Int = 0,
    val id: Int = 0,
    val arg1: Float = 0f,
    val arg2: Float = 0f,
    val arg3: Float = 0f,
    val arg4: Float = 1f,
    val arg5: Float = 0f,
    val arg6: Float = 0f,
    val arg7: Float = 0f,
    val arg8: Int = 0,
    val paths: List<String> = emptyList(),
)
