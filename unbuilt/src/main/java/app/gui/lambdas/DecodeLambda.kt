/*
 * A kind-dispatched function like ActionLambda. Kinds 0 to 6 close a banner, return fragment
 * dependencies, dismiss a dialog, or continue initialization and then restart. Any other kind
 * decodes an image into a BitmapDrawable. That path makes a bounds-only pass over a buffered
 * source, reads the EXIF orientation when the policy allows, and picks the config, sample size and
 * density scaling for the requested size. It then decodes for real and redraws the bitmap rotated
 * or mirrored. After each pass it rethrows any throwable stored in the wrapper's b, so a read
 * failure surfaces as that error rather than as a missing bitmap.
 */
package app.gui.lambdas

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import bq.`c0_2$a`
import bq.w_2
import com.norvavex.bronline.game.core.extension.CoroutineExtensions
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.gui.talmetix.TalmeTixFragment
import com.norvavex.bronline.game.gui.donate.ui.DonateFragment
import com.norvavex.bronline.game.gui.entertainmentsystem.ui.FinalWindowFragment
import com.norvavex.bronline.game.gui.playerslist.PlayersListFragment
import com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerCloseBlock
import com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerViewModel
import com.norvavex.bronline.game.gui.tuning.ui.TuningDialog
import com.norvavex.bronline.launcher.LauncherMessenger
import com.norvavex.bronline.launcher.fragments.InitializationFragment
import ea.h_2
import ea.k_2
import ea.o_2
import kotlin.math.roundToInt

class DecodeLambda(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val viewModel = target as TanpinBannerViewModel
            CoroutineExtensions.launchInScope(viewModel, TanpinBannerCloseBlock(viewModel, null))
            Unit
        }
        1 -> (target as TalmeTixFragment).requireParentFragment()
        2 -> (target as DonateFragment).requireContext()
        3 -> (target as FinalWindowFragment).finalWindowFactory
        4 -> (target as PlayersListFragment).vmFactory
        5 -> {
            (target as TuningDialog).dismiss()
            Unit
        }
        // The order is log, continue initialization, then LauncherMessenger.restart.
        6 -> {
            val fragment = target as InitializationFragment
            AppLogger.logInfo("InitializationFragment LauncherHelper.showNetworkError accepted")
            fragment.continueInitialization()
            LauncherMessenger.restart()
            Unit
        }
        else -> {
            val decoder = target as ea.b_2
            val options = BitmapFactory.Options()
            val decodeOptions = decoder.b
            val imageSource = decoder.a
            // Every BitmapFactory pass below is followed by a check of this wrapper's b.
            val exceptionCatchingSource = ea.b_2.a_2(imageSource.b())
            val bufferedSource = w_2.b(exceptionCatchingSource)

            // First pass reads only the bounds and the mime type.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(`c0_2$a`(bufferedSource.d()), null, options)
            val boundsException = exceptionCatchingSource.b
            if (boundsException != null) {
                throw boundsException
            }
            // Must be reset before the real decode; left true, the final decodeStream would return
            // no bitmap and the null check further down would throw.
            options.inJustDecodeBounds = false

            val outMimeType = options.outMimeType
            // Ordinal 0 never reads EXIF. Ordinal 1 reads it only when the mime type is in
            // ea.l_2.a, ordinal 2 always reads it, and any other ordinal throws. For example,
            // ordinal 1 with a null outMimeType takes h_2.c.
            val policyOrdinal = decoder.d.ordinal
            val exifData: h_2 = when (policyOrdinal) {
                0 -> h_2.c
                1, 2 -> if (policyOrdinal == 1 && (outMimeType == null || !ea.l_2.a.contains(outMimeType))) {
                    h_2.c
                } else {
                    val exif = o5.a_2(ea.i_2(`c0_2$a`(bufferedSource.d())))
                    val flipAttribute = exif.c("Orientation")
                    // A missing tag or an unparsable value falls back to 1, which the checks below
                    // treat as neither mirrored nor rotated.
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Mirrored EXIF orientations.
                    val flipped = flipOrientation == 2 || flipOrientation == 7 ||
                        flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exif.c("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // For example, orientation 7 is in the mirrored set and maps to 90, so
                    // h_2(true, 90) is built, while 3 gives h_2(false, 180).
                    val rotation = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    h_2(flipped, rotation)
                }
                else -> throw dl.n_2(0)
            }
            // From here on b is used as degrees and a as the mirror flag.
            val rotationDegrees = exifData.b
            val isFlipped = exifData.a
            val exifException = exceptionCatchingSource.b
            if (exifException != null) {
                throw exifException
            }

            options.inMutable = false
            val colorSpace = decodeOptions.c
            val context = decodeOptions.a
            val size = decodeOptions.d
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = decodeOptions.h
            var config = decodeOptions.b
            // A rotated or mirrored result is redrawn through a Canvas onto a new bitmap with the
            // same config, and a HARDWARE bitmap can be neither drawn into nor created that way,
            // so a null or HARDWARE config becomes ARGB_8888.
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // JPEG has no alpha channel, so when decodeOptions.g is set it can use RGB_565, which
            // takes half the memory of ARGB_8888.
            if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            val outConfig = options.outConfig
            // outConfig from the bounds pass reports RGBA_F16 for half-float sources; that
            // precision is kept unless HARDWARE was requested.
            options.inPreferredConfig =
                if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            val metadata = imageSource.a()
            // Here BitmapFactory rescales by inTargetDensity over inDensity, from metadata.a to
            // the screen density, with no subsampling.
            if (metadata is o_2 && size == na.g_2.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.a
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                // A non-positive dimension from the bounds pass means the size is unknown, so both
                // fallbacks decode at full size without scaling.
                if (outWidth > 0) {
                    val outHeight = options.outHeight
                    if (outHeight > 0) {
                        // For quarter turns the sides are swapped, so the target is matched
                        // against the image as it will finally be shown.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = decodeOptions.e
                        val dstWidth = if (size == na.g_2.c) srcWidth else ra.h_2.e(size.a, scale)
                        val dstHeight = if (size == na.g_2.c) srcHeight else ra.h_2.e(size.b, scale)
                        // highestOneBit rounds the integer ratio down to a power of two. For
                        // example, 4000/1000 = 4 stays 4 and 3000/1000 = 3 becomes 2. A ratio
                        // below 1 gives 0, which the clamp below lifts to 1.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        // For a 4000x3000 source and a 1000x1000 target, ordinal 0 takes the
                        // smaller sample 2, keeping both sides at or above the target, and ordinal
                        // 1 takes the larger sample 4.
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthSample, heightSample)
                            1 -> Math.max(widthSample, heightSample)
                            else -> throw dl.n_2(0)
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        // Continuing the example, ordinal 0 with sample 2 gives scales 1000/2000 =
                        // 0.5 and 1000/1500 = 0.667 and takes the larger, about 0.667, for a
                        // result near 1333x1000. Ordinal 1 with sample 4 gives 1.0 and 1.333 and
                        // takes 1.0, so the 1000x750 result is left unscaled.
                        val sampled = sampleSize.toDouble()
                        val widthScale = dstWidth / (srcWidth / sampled)
                        val heightScale = dstHeight / (srcHeight / sampled)
                        var multiplier = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw dl.n_2(0)
                        }
                        // With decodeOptions.f set, upscaling is suppressed, so an image smaller
                        // than the target stays at its sampled size.
                        if (decodeOptions.f && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        val unscaled = multiplier == 1.0
                        options.inScaled = !unscaled
                        if (!unscaled) {
                            if (multiplier > 1.0) {
                                // The multiplier is encoded as the ratio
                                // inTargetDensity/inDensity, and fixing one side at Int.MAX_VALUE
                                // keeps the rounded other side as precise as possible. For
                                // example, 0.5 gives inDensity Int.MAX_VALUE and inTargetDensity
                                // 1073741824.
                                options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }

            // use closes the buffered source once the final decode returns or throws.
            var bitmap: Bitmap? = bufferedSource.use {
                BitmapFactory.decodeStream(`c0_2$a`(it), null, options)
            }
            val decodeException = exceptionCatchingSource.b
            if (decodeException != null) {
                throw decodeException
            }
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            // Matching the screen density makes the BitmapDrawable built below draw the bitmap at
            // its pixel size.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // Apply the EXIF flip and rotation to the decoded bitmap.
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                val left = rect.left
                // Rotating about the centre can leave the mapped bounds off the origin, and this
                // translation moves them back. For example, a 400x200 bitmap turned 90 degrees
                // about (200, 100) maps to left 100 and top -100, so it is shifted by (-100, 100).
                if (left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-left, -rect.top)
                }
                // Quarter turns swap the destination's width and height; bitmap.config can be
                // null, which is why ARGB_8888 is the fallback.
                val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, k_2.a)
                // The source is recycled right after drawing, since only the transformed copy is
                // kept.
                bitmap.recycle()
                bitmap = transformed
            }
            val drawable = BitmapDrawable(context.resources, bitmap)
            // The second argument is true when the bitmap was subsampled or density-scaled.
            ea.f_2(drawable, options.inSampleSize > 1 || options.inScaled)
        }
    }
}
