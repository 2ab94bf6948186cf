/*
 * Bundles small graphics helpers: trimming a Path to a fraction of its length with wraparound,
 * closing a Closeable, reading the system display density and resizing a Bitmap. trimPath takes
 * its PathMeasure and two scratch Paths from per-thread holders. Callers on different threads
 * therefore never share them, while repeated calls on one thread reuse the same objects.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {
    public static final Matrix tempMatrix = new Matrix();
    public static final ThreadLocal<PathMeasure> pathMeasures = new ThreadLocal<PathMeasure>() {
        @Override
        public final PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal<Path> tempPathA = new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> tempPathB = new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<float[]> tempFloats = new ThreadLocal<float[]>() {
        @Override
        public final float[] initialValue() {
            return new float[4];
        }
    };
    /**
     * Equals √2/2, about 0.7071.
     */
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2) / 2);

    /**
     * Trims the path to the [start, end] fraction of its length, shifted by offset and wrapped around.
     */
    public static void trimPath(Path dst, float start, float end, float offset) {
        PathMeasure pm = pathMeasures.get();
        Path tempPathA = PathUtils.tempPathA.get();
        Path tempPathB = PathUtils.tempPathB.get();
        pm.setPath(dst, false);
        float length = pm.getLength();
        // dst is left untouched when start is 1 and end is 0, when the path is shorter than 1, or
        // when end minus start is within 0.01 of 1, which already spans the whole path.
        if ((start != 1 || end != 0) && !(length < 1f) && !(Math.abs(end - start - 1) < 0.01)) {
            start = start * length;
            end = end * length;
            // The fractions become distances and are ordered, so swapping start and end gives the
            // same span.
            float newStart = Math.min(start, end);
            float newEnd = Math.max(start, end);
            offset = offset * length;
            newStart += offset;
            newEnd += offset;
            if (newStart >= length && newEnd >= length) {
                newStart = ScreenInitCoroutine.floorMod(newStart, length);
                newEnd = ScreenInitCoroutine.floorMod(newEnd, length);
            }
            if (newStart < 0) {
                newStart = ScreenInitCoroutine.floorMod(newStart, length);
            }
            if (newEnd < 0) {
                newEnd = ScreenInitCoroutine.floorMod(newEnd, length);
            }
            if (newStart == newEnd) {
                dst.reset();
                return;
            }
            // After wrapping, a start past the end is moved below zero, so the span crosses the
            // path's origin.
            if (newStart >= newEnd) {
                newStart -= length;
            }
            tempPathA.reset();
            // Example: with length 100, start 0.5, end 0.8 and offset 0.3, the span is 80..110.
            // This segment covers 80..100, and the branch below appends 0..10.
            pm.getSegment(newStart, newEnd, tempPathA, true);
            if (newEnd > length) {
                tempPathB.reset();
                pm.getSegment(0, newEnd % length, tempPathB, true);
                tempPathA.addPath(tempPathB);
            } else if (newStart < 0) {
                tempPathB.reset();
                pm.getSegment(newStart + length, length, tempPathB, true);
                tempPathA.addPath(tempPathB);
            }
            dst.set(tempPathA);
        }
    }

    /**
     * Runtime exceptions from close propagate, while checked exceptions are discarded.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static float getDisplayDensity() {
        // Reads the system-wide Resources rather than those of any Context.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Scales the bitmap to the given size; the source is recycled when a new bitmap is created.
     */
    public static Bitmap scaleBitmap(Bitmap source, int newWidth, int newHeight) {
        // A request for the same size returns source itself without recycling it. Otherwise source
        // is recycled and must not be used after the call.
        if (source.getWidth() == newWidth && source.getHeight() == newHeight) {
            return source;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
        source.recycle();
        return scaledBitmap;
    }
}
