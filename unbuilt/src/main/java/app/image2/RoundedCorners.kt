package app.image2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import com.norvavex.bronline.game.ui.widget.other.computeScale
import kotlin.math.roundToInt
import sizes.Dimension
import sizes.ScaleType
import sizes.Size

/**
 * A [BitmapTransformation] that crops an image to exact dimensions and round corners.
 */
/**
 * @param topLeft Defines the radius of the top-left corner in pixels.
 * @param topRight Defines the radius of the top-right corner in pixels.
 * @param bottomLeft Defines the radius of the bottom-left corner in pixels.
 * @param bottomRight Defines the radius of the bottom-right corner in pixels.
 */
class RoundedCorners(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomLeft: Float = 0f,
    val bottomRight: Float = 0f,
) : BitmapTransformation {

    /**
     * The key changes with every radius, so instances with different radii never share a key.
     */
    override val key: String = "${javaClass.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    init {
        // Negative radii are rejected at construction rather than at draw time.
        require(topLeft >= 0f && topRight >= 0f && bottomLeft >= 0f && bottomRight >= 0f) {
            "All radii must be >= 0."
        }
    }

    /**
     * Returns a new bitmap; the input is only read through the shader.
     */
    override fun transform(input: Bitmap, size: Size): Bitmap {
        // Compute the size of the output image.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val (dstWidth, dstHeight) = when {
            // An unspecified size keeps the input's own dimensions.
            size == Size.UNSPECIFIED -> input.width to input.height
            // If both width and height are defined, use them as is.
            size.width is Dimension.Pixels && size.height is Dimension.Pixels -> size.width.px to size.height.px
            // Otherwise, scale the image to fill the defined dimension.
            else -> {
                val scale = computeScale(
                    input.width,
                    input.height,
                    (size.width as? Dimension.Pixels)?.px ?: Int.MIN_VALUE,
                    (size.height as? Dimension.Pixels)?.px ?: Int.MIN_VALUE,
                    ScaleType.FILL,
                )
                (input.width * scale).roundToInt() to (input.height * scale).roundToInt()
            }
        }

        // Create an empty bitmap matching the output dimensions.
        val output = Bitmap.createBitmap(dstWidth, dstHeight, input.config ?: Bitmap.Config.ARGB_8888)

        // Create a canvas to draw on the bitmap.
        val canvas = Canvas(output)
        // Clearing to transparent leaves the pixels outside the rounded path see-through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Compute the image scale and translation.
        val matrix = Matrix()
        val scale = computeScale(input.width, input.height, dstWidth, dstHeight, ScaleType.FILL).toFloat()
        // With scale 1, a 200 px wide input in a 100 px output gives dx = (100 - 200) / 2 = -50,
        // cropping 50 px from each side.
        val dx = (dstWidth - input.width * scale) / 2
        val dy = (dstHeight - input.height * scale) / 2

        // Apply the translation and scale to the image.
        matrix.setTranslate(dx, dy)
        // Pre-scaling applies the scale before the translation, so dx and dy stay in output
        // pixels.
        matrix.preScale(scale, scale)

        // Create a shader with the image and the matrix.
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            // Clamping repeats the edge pixels wherever the scaled image does not reach the output
            // edge.
            setLocalMatrix(matrix)
        }

        // Create an array with the radii for each corner.
        val radii = floatArrayOf(
            topLeft,
            topLeft,
            topRight,
            topRight,
            bottomRight,
            bottomRight,
            bottomLeft,
            bottomLeft,
        )

        //draw rounded corners rect.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // The radii are x/y pairs clockwise from top-left, which is why bottomRight precedes
        // bottomLeft.
        val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
        canvas.drawPath(path, paint)

        return output
    }

    /**
     * Equality uses the same four radii as the key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedCorners) return false
        if (topLeft != other.topLeft) return false
        if (topRight != other.topRight) return false
        if (bottomLeft != other.bottomLeft) return false
        if (bottomRight != other.bottomRight) return false
        return true
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }
}
