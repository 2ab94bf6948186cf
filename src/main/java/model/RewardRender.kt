package model

/** What the engine's renderer needs to draw a reward's model. */
data class RewardRender(
    val typeOfRender: Int = 0,
    val id: Int = 0,
    val zoomRotationId: Int = 0,
    val zoomRot: Float = 0f,
    val rotX: Float? = null,
    val rotY: Float? = null,
    val rotZ: Float? = null,
    val shiftX: Float = 0f,
    val shiftY: Float = 0f,
    val shiftZ: Float = 0f,
)
