package com.norvavex.bronline.game.gui.videoplayer

import android.graphics.Matrix
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.i0_2
import co.m0_2
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import fm.k_2
import im.e_2
import im.f_2
import im.i1_2
import im.u_2
import java.util.ArrayList
import lm.w0_2
import on.g_2
import sn.d_2

@Composable
fun ShowConfirmationDialog(
    onClickDismiss: () -> Unit,
    onClickConfirm: () -> Unit
) {
    TwoButtonDialog(
        backgroundColor = R.color.total_black_70,
        textTitle = stringResource(id = R.string.common_confirmation).uppercase(),
        textFirst = stringResource(id = R.string.common_continue),
        textSecond = stringResource(id = R.string.common_dismiss),
        buttonsWeight = 1f,
        onClickFirst = { onClickConfirm() },
        onClickSecond = { onClickDismiss() }
    ) {}
}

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

/**
 * Loads the 2D affine part of a 4x4 column-major matrix in [values] into this [Matrix].
 * The first nine entries of [values] are restored afterwards.
 */
internal fun Matrix.setTransposedMatrixValues(values: FloatArray) {
    val v0 = values[0]
    val v1 = values[1]
    val v2 = values[2]
    val v3 = values[3]
    val v4 = values[4]
    val v5 = values[5]
    val v6 = values[6]
    val v7 = values[7]
    val v8 = values[8]
    // Only entries 0–8 are overwritten, so the z row and column (9–11, 14) are never read.
    val v12 = values[12]
    val v13 = values[13]
    val v15 = values[15]

    // Builds the row-major 3x3 that setValues expects from 4x4 rows and columns 0, 1 and 3, so
    // translation at 12 and 13 lands in slots 2 and 5.
    values[0] = v0
    values[1] = v4
    values[2] = v12
    values[3] = v1
    values[4] = v5
    values[5] = v13
    values[6] = v3
    values[7] = v7
    values[8] = v15

    setValues(values)

    // Restores the caller's array so it still holds the column-major 4x4.
    values[0] = v0
    values[1] = v1
    values[2] = v2
    values[3] = v3
    values[4] = v4
    values[5] = v5
    values[6] = v6
    values[7] = v7
    values[8] = v8
}


/**
 * Writes this [Matrix] into [values] as a 4x4 column-major matrix.
 */
internal fun Matrix.expandMatrixTo4x4(values: FloatArray) {
    // getValues fills only the first nine slots, and the code below writes all sixteen, so values
    // needs a length of at least 16.
    getValues(values)

    // Translate the affine transform to the 4x4 from the 3x3 one
    val s0 = values[Matrix.MSCALE_X]
    val k0 = values[Matrix.MSKEW_X]
    val tx = values[Matrix.MTRANS_X]
    val k1 = values[Matrix.MSKEW_Y]
    val s1 = values[Matrix.MSCALE_Y]
    val ty = values[Matrix.MTRANS_Y]
    val p0 = values[Matrix.MPERSP_0]
    val p1 = values[Matrix.MPERSP_1]
    val p2 = values[Matrix.MPERSP_2]

    // Inverse of setTransposedMatrixValues: a pure translation (tx, ty) becomes identity with tx
    // at 12 and ty at 13, and z passes through with values[10] = 1.
    values[0] = s0
    values[1] = k1
    values[2] = 0f
    values[3] = p0
    values[4] = k0
    values[5] = s1
    values[6] = 0f
    values[7] = p1
    values[8] = 0f
    values[9] = 0f
    values[10] = 1f
    values[11] = 0f
    values[12] = tx
    values[13] = ty
    values[14] = 0f
    values[15] = p2
}
