/*
 * Render settings whose defaults give zoom zero and rotations of 20, 180 and 45 on X, Y and Z.
 */
package app.image

data class RenderAttachment (
   val type:Int = 0,
   val id: Int = 0,
   val modelId: Int = 0,
   val color: Int = 0,
   val zoom: Float = 0f,
   val rotationX: Float = 20f,
   val rotationY: Float = 180f,
   val rotationZ: Float = 45f
)
