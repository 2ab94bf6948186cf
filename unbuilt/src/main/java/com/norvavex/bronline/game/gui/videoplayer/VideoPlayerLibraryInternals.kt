package com.norvavex.bronline.game.gui.videoplayer

// Library internals that R8 merged into VideoPlayerUtilsKt.kt (kotlin-reflect descriptors, Navigation
// Bundle getters), split off it so ShowConfirmationDialog and the matrix helpers build; they stay out.

import android.os.Bundle
import co.i0_2
import co.m0_2
import fm.k_2
import im.e_2
import im.f_2
import im.i1_2
import im.u_2
import java.util.ArrayList
import lm.w0_2
import on.g_2
import sn.d_2

/**
 * Возвращает список с параметрами.
 *
 * @param oldDescriptors Список новых типов параметров.
 * @param oldValueParameters Исходные параметры.
 * @param newOwner Новый владелец параметров.
 * @return Сформированный лист параметров.
 */
internal fun copyValueParameters(
    oldDescriptors: ArrayList<i0_2>,
    oldValueParameters: List<i1_2>,
    newOwner: u_2
): ArrayList<w0_2> {
    // JVM assertions are often disabled, and zip stops at the shorter list, so unequal sizes would
    // silently drop trailing parameters.
    assert(oldDescriptors.size == oldValueParameters.size)

    return oldDescriptors.zip(oldValueParameters).mapTo(ArrayList(oldDescriptors.size)) { (newType, newConstraint) ->
        val index = newConstraint.index
        val annotations = newConstraint.annotations
        val name = newConstraint.name
        val hasDefaultValue = newConstraint.m0()
        val isCrossinline = newConstraint.T()
        val isNoinline = newConstraint.R()
        // A vararg element type is rebuilt from the new type only when the old parameter had one;
        // otherwise it stays null.
        val varargElementType = if (newConstraint.c0() != null) d_2.j(newOwner).l().f(newType) else null
        val sourceElement = newConstraint.source
        w0_2(
            newOwner,
            null,
            index,
            annotations,
            name,
            newType,
            hasDefaultValue,
            isCrossinline,
            isNoinline,
            varargElementType,
            sourceElement
        )
    }
}


fun Bundle.getRequiredInt(key: String): Int {
    val result = getInt(key, Integer.MIN_VALUE)
    if (result == Int.MIN_VALUE) {
        // A stored Int.MIN_VALUE also matches the first default, so a second read with a different
        // default tells the cases apart: only a missing key returns both defaults.
        if (getInt(key, Integer.MAX_VALUE) == Int.MAX_VALUE) {
            // Only a key that is truly absent reaches m0_2.k; a stored Int.MIN_VALUE is returned
            // as is.
            m0_2.k(key)
        }
    }
    return result
}

fun Bundle.getRequiredBundle(key: String): Bundle {
    return getBundle(key) ?: m0_2.k(key)
}


/**
 * Returns null when no supertype passes the k_2.y check and is a CLASS or ENUM_CLASS; interfaces
 * are never followed.
 */
fun e_2.findClassDescriptor(): zm.i0_2? {
    val superClass = o()
        .J0()
        .e()
        .firstNotNullOfOrNull { subType ->
            if (k_2.y(subType)) return@firstNotNullOfOrNull null
            val classifier = subType.J0().m()
            if (g_2.m(classifier, f_2.CLASS) || g_2.m(classifier, f_2.ENUM_CLASS)) classifier as e_2 else null
        } ?: return null
    // Climbs one class supertype per call until L() yields a zm.i0_2.
    return superClass.L() as? zm.i0_2 ?: superClass.findClassDescriptor()
}

