package image

/** What an award's picture is made from. */
data class ImageContent(
    val id: Int,
    val typeId: Int,
    val awardId: Int,
    val renderId: String,
    val imagePath: String?,
    val name: String?,
    val nameStore: String?,
)
