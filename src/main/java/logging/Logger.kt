package logging

object Logger {
    /** A level's reward of reward type [typeReward] is an award when the type is set (not 0). */
    fun isAward(typeReward: Int): Boolean = typeReward != 0
}
