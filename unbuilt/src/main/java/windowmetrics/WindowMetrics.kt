/*
 * Holds window bounds as an m9.a_2 value together with a density, with equality and hashing over
 * both.
 */
package windowmetrics

import android.graphics.Rect
import m9.a_2

class WindowMetrics(val bounds: a_2, val density: Float) {

    /**
     * Lets callers pass an android.graphics.Rect, which is wrapped by a_2(bounds) before the
     * primary constructor runs.
     */
    constructor(bounds: Rect, density: Float) : this(a_2(bounds), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        if (bounds != other.bounds) return false
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }


}
