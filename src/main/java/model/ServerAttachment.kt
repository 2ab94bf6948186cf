package model

/** The opened rewards' ids sent back to the engine: those taken ([first]) and those sprayed into dust ([second]). */
data class ServerAttachment(
    val first: List<Int> = emptyList(),
    val second: List<Int> = emptyList(),
)
