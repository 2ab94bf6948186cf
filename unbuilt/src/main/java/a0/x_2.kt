/*
 * Builds a one-argument function whose mode picks what it does. Mode 0 treats target as a d0_2
 * node and p1 as a w1.e_2 scope, and returns a border draw result made through cacheScope.b. Any
 * other mode passes p1 to InventoryController.updateValue. In mode 0 a stroke width is derived
 * from the density and the packed size, then the node's outline is fetched. The outline's kind
 * picks the drawing: a general path rendered into a cached image, a round rect drawn directly or
 * through a path, or a plain rectangle. The node.q cache keeps the path, image, canvas and draw
 * scope between calls, so the path is reset and the draw scope's parameters are restored on each
 * use.
 */
package a0

import android.graphics.Path
import android.graphics.RectF
import com.norvavex.bronline.game.gui.inventory.InventoryController
import kotlin.jvm.internal.Ref

/**
 * Each instance binds one target to one mode; the type the target must have depends on the mode,
 * and a mismatch fails at the cast inside invoke.
 */
class x_2(
		val target: Any?,
		val mode: Int
) : Function1<Any?, Any?> {

		override operator fun invoke(p1: Any?): Any? {
				when (mode) {
						0 -> {
								val node = target as d0_2
								val cacheScope = p1 as w1.e_2
								val width = node.r
								val drawResult: w1.i_2
								if (cacheScope.getDensity() * width >= 0.0f && y1.e_2.c(cacheScope.a.r()) > 0.0f) {
										val borderWidth =
												if (p3.f_2.e(node.r, 0.0f)) 1.0f
												else Math.ceil((cacheScope.getDensity() * node.r).toDouble()).toFloat()
										val halfBorderWidth = Math.ceil((y1.e_2.c(cacheScope.a.r()) / 2.0f).toDouble()).toFloat()
										// The stroke width is the smaller of the density-scaled
										// width and half of y1.e_2.c on the size, each rounded up;
										// density 2, r 1.5 and c 10 give min(3, 5) = 3.
										val strokeWidth = Math.min(borderWidth, halfBorderWidth)
										val borderStrokeWidth = strokeWidth / 2.0f
										// The same float bits go in both 32-bit halves, giving
										// equal x and y offsets of half the stroke, which is 1.5
										// for a stroke of 3.
										val borderStrokeWidthPacked = (java.lang.Float.floatToRawIntBits(borderStrokeWidth).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(borderStrokeWidth).toLong() and 4294967295L)
										val strokeSizeX = java.lang.Float.intBitsToFloat((cacheScope.a.r() shr 32).toInt()) - strokeWidth
										val strokeSizeY = java.lang.Float.intBitsToFloat((cacheScope.a.r() and 4294967295L).toInt()) - strokeWidth
										// The size is shrunk by the full stroke on each axis and
										// repacked, so a 40 by 20 size becomes 37 by 17.
										val strokeSize = ((java.lang.Float.floatToRawIntBits(strokeSizeX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(strokeSizeY).toLong() and 4294967295L))
										val doubleStrokeWidth = strokeWidth * 2.0f
										// This is true when twice the stroke exceeds y1.e_2.c of
										// the size; with a stroke of 3 and c of 10, 6 > 10 is
										// false.
										val shouldClip = doubleStrokeWidth > y1.e_2.c(cacheScope.a.r())
										val outline = node.t.a(cacheScope.a.r(), cacheScope.a.getLayoutDirection(), cacheScope)
										if (outline is z1.t0_2.a_2) {
												val brush = node.s
												val path = outline.a
												// When the doubled stroke overflows, drawing goes to
												// a0_2 with the outline and brush, and the cached
												// image is not used.
												if (shouldClip) {
														drawResult = cacheScope.b(a0_2(0, outline, brush))
												} else {
														val imageConfig: Int
														val colorFilter: z1.y_2?
														if (brush is z1.h1_2) {
																val tintColor = z1.f0_2.c(brush.a, 1.0f)
																colorFilter = z1.y_2(tintColor, 5)
																imageConfig = 1
														} else {
																imageConfig = 0
																colorFilter = null
														}
														val bounds = path.getBounds()
														// node.q is created lazily, and its path d is shared
														// with the round rect branch, so the path is reset
														// before each use.
														if (node.q == null) {
																node.q = t_2(0)
														}
														val cache = node.q!!
														val borderPath = cache.d ?: z1.w_2.a().also {
																cache.d = it
														}
														borderPath.reset()
														val left = bounds.a
														val bottom = bounds.d
														val right = bounds.c
														val top = bounds.b
														// If any edge of the bounds is NaN, an error message
														// is passed to z1.w_2.b before the rectangle is set.
														if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
																z1.w_2.b("Invalid rectangle, make sure no value is NaN")
														}
														if (borderPath.b == null) {
																borderPath.b = RectF()
														}
														borderPath.b!!.set(bounds.a, top, right, bottom)
														borderPath.a.addRect(borderPath.b!!, Path.Direction.CCW)
														// The rectangle over the bounds is combined in place
														// with the outline path through q.
														borderPath.q(borderPath, path, 0)
														val imageRef = Ref.ObjectRef<Any?>()
														val imageWidth = Math.ceil((bounds.c - bounds.a).toDouble()).toFloat().toInt()
														// The width goes in the high 32 bits and the height
														// in the low 32 bits, each rounded up; bounds of
														// 10.2 by 5.5 give 11 by 6.
														val imageSize = (Math.ceil((bounds.d - bounds.b).toDouble()).toFloat().toInt().toLong() and 4294967295L) or (imageWidth.toLong() shl 32)
														val imageCache = node.q!!
														var image = imageCache.a
														var canvas = imageCache.b
														val currentConfig = if (image != null) z1.p0_2(image.a()) else null
														val configMatches: Boolean
														// A cached image whose config is 0 matches any
														// request; otherwise its config must equal
														// imageConfig, and no image means no match.
														if (currentConfig == null || currentConfig.a != 0) {
																val existingConfig = if (image != null) z1.p0_2(image.a()) else null
																configMatches = existingConfig != null && imageConfig == existingConfig.a
														} else {
																configMatches = true
														}
														// Reuse the cached image only if it is large enough and has a fitting config
														if (image == null || canvas == null ||
																java.lang.Float.intBitsToFloat((cacheScope.a.r() shr 32).toInt()) > image.a.width ||
																java.lang.Float.intBitsToFloat((cacheScope.a.r() and 4294967295L).toInt()) > image.a.height ||
																!configMatches) {
																// The replacement image and its canvas are stored
																// back in the cache for later calls.
																image = q9.s0_2.a((imageSize shr 32).toInt(), (imageSize and 4294967295L).toInt(), imageConfig)
																imageCache.a = image
																canvas = a8.m0_2.b(image)
																imageCache.b = canvas
														}
														val drawScope = imageCache.c ?: b2.a_2().also { imageCache.c = it }
														val drawContext = drawScope.b
														val drawParams = drawScope.a
														val targetSize = p3.m_2.e(imageSize)
														val layoutDirection = cacheScope.a.getLayoutDirection()
														// The shared draw scope's density, layout direction,
														// canvas and size are saved here and restored after
														// drawing, so pointing it at this image does not
														// outlast the call.
														val previousDensity = drawParams.a
														val previousLayoutDirection = drawParams.b
														val previousCanvas = drawParams.c
														val previousSize = drawParams.d
														drawParams.a = cacheScope
														drawParams.b = layoutDirection
														drawParams.c = canvas
														drawParams.d = targetSize
														// This call is paired with canvas.r() after drawing.
														canvas.g()
														b2.e_2.R0(drawScope, z1.f0_2.b, targetSize, 0.0f, null, 58)
														val negX = -left
														val negY = -top
														// Shifting by minus the bounds' top-left puts the
														// path at the image origin; the finally block undoes
														// the shift even if drawing throws.
														drawContext.a.e(negX, negY)
														try {
																b2.e_2.m1(drawScope, path, brush, 0.0f, b2.h_2(doubleStrokeWidth, 0.0f, 0, 0, 30), 52)
																val x = java.lang.Float.intBitsToFloat((drawScope.r() shr 32).toInt())
																// The scale grows each axis by one unit; a 100-wide
																// scope gives 101/100 = 1.01, and the height is
																// scaled the same way.
																val scaleX = (x + 1.0f) / java.lang.Float.intBitsToFloat((drawScope.r() shr 32).toInt())
																val y = java.lang.Float.intBitsToFloat((drawScope.r() and 4294967295L).toInt())
																val scaleY = (y + 1.0f) / java.lang.Float.intBitsToFloat((drawScope.r() and 4294967295L).toInt())
																val pivot = drawScope.p1()
																val savedSize = drawContext.d()
																drawContext.a().g()
																// The transform and the saved size are restored in
																// finally, even when drawing borderPath throws.
																try {
																		drawContext.a.d(scaleX, scaleY, pivot)
																		b2.e_2.m1(drawScope, borderPath, brush, 0.0f, null, 28)
																} finally {
																		drawContext.a().r()
																		drawContext.h(savedSize)
																}
														} finally {
																drawContext.a.e(-negX, -negY)
														}
														canvas.r()
														drawParams.a = previousDensity
														drawParams.b = previousLayoutDirection
														drawParams.c = previousCanvas
														drawParams.d = previousSize
														// The finished image is held in a Ref for b0_2,
														// which also receives the bounds, the packed size
														// and the color filter.
														image.b()
														imageRef.element = image
														drawResult = cacheScope.b(b0_2(bounds, imageRef, imageSize, colorFilter))
												}
										} else if (outline is z1.t0_2.c_2) {
												val brush2 = outline.let { node.s }
												val roundRect = outline.a
												// When a1.m1_2.k accepts the round rect, y_2 draws
												// it from the precomputed offsets and sizes without
												// building a path.
												if (a1.m1_2.k(roundRect)) {
														val cornerRadius = roundRect.e
														val paintStroke = b2.h_2(strokeWidth, 0.0f, 0, 0, 30)
														drawResult = cacheScope.b(y_2(
																shouldClip,
																brush2,
																cornerRadius,
																borderStrokeWidth,
																strokeWidth,
																borderStrokeWidthPacked,
																strokeSize,
																paintStroke
														))
												} else {
														if (node.q == null) {
																node.q = t_2(0)
														}
														val cache = node.q!!
														val delimitersPath = cache.d ?: z1.w_2.a().also {
																cache.d = it
														}
														delimitersPath.reset()
														z1.w0_2.n(delimitersPath, roundRect)
														// Unless clipping, an inner round rect is inset by
														// the stroke, with its radii adjusted by w_2.d, and
														// combined into the outer path; a b() of 100 with a
														// stroke of 3 puts the inner right edge at 97.
														if (!shouldClip) {
																val innerPath = z1.w_2.a()
																val innerRight = roundRect.b() - strokeWidth
																val innerBottom = roundRect.a() - strokeWidth
																val topLeftRadius = w_2.d(roundRect.e, strokeWidth)
																val topRightRadius = w_2.d(roundRect.f_4, strokeWidth)
																val bottomLeftRadius = w_2.d(roundRect.h, strokeWidth)
																val bottomRightRadius = w_2.d(roundRect.g, strokeWidth)
																z1.w0_2.n(innerPath, y1.d_2(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
																delimitersPath.q(delimitersPath, innerPath, 0)
														}
														drawResult = cacheScope.b(z_2(delimitersPath, brush2))
												}
										} else {
												// Any outline other than the three handled kinds
												// throws.
												if (outline !is z1.t0_2.b_2) {
														throw NoWhenBranchMatchedException()
												}
												val brush3 = node.s
												// Without clipping, the rectangle starts at half the
												// stroke and is smaller by a full stroke, so a
												// 40-wide size with a stroke of 3 spans 1.5 to 38.5;
												// with clipping it covers the full size.
												val topLeft = if (shouldClip) 0L else borderStrokeWidthPacked
												val rectSize = if (shouldClip) cacheScope.a.r() else strokeSize
												val style: androidx.datastore.preferences.protobuf.g_2 =
														if (shouldClip) b2.g_2.c
														else b2.h_2(strokeWidth, 0.0f, 0, 0, 30)
												drawResult = cacheScope.b(u_2(brush3, topLeft, rectSize, style))
										}
								} else {
										// If either the density check or the size check fails, the
										// v_2(0) result is returned.
										drawResult = cacheScope.b(v_2(0))
								}
								return drawResult
						}
						else -> {
								(target as InventoryController).updateValue(p1 as Int?)
						}
				}
				// Only the non-zero modes reach this line, after updating the InventoryController
				// with p1 as a nullable Int.
				return Unit
		}
}
