/*
 * Holds the video player's confirmation dialog and two conversions between android.graphics.Matrix
 * and a 16-float 4x4 array. The two conversions use the same slot mapping in opposite directions.
 */
package com.norvavex.bronline.game.gui.videoplayer

import android.graphics.Matrix
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog

@Composable
fun ShowConfirmationDialog(
    onClickDismiss: () -> Unit,
    onClickConfirm: () -> Unit
) {
    // The first (continue) button calls onClickConfirm and the second (dismiss) button calls
    // onClickDismiss. The title is upper-cased.
    TwoButtonDialog(
        backgroundColorId = R.color.total_black_70,
        dialogTitle = stringResource(id = R.string.common_confirmation).uppercase(),
        firstButtonText = stringResource(id = R.string.common_continue),
        secondButtonText = stringResource(id = R.string.common_dismiss),
        onFirstButtonClick = { onClickConfirm() },
        onSecondButtonClick = { onClickDismiss() },
        content = VideoPlayerComposables.hintContent
    )
}

/**
 * Loads the 2D affine part of a 4x4 column-major matrix in [values] into this [Matrix].
 * The first nine entries of [values] are restored afterwards.
 */
internal fun Matrix.setTransposedMatrixValues(values: FloatArray) {
    // Saves slots 0..8, which are overwritten below, together with 12, 13 and 15, which supply
    // translation and the last perspective term. The array needs at least 16 entries.
    val v0 = values[0]
    val v1 = values[1]
    val v2 = values[2]
    val v3 = values[3]
    val v4 = values[4]
    val v5 = values[5]
    val v6 = values[6]
    val v7 = values[7]
    val v8 = values[8]
    val v12 = values[12]
    val v13 = values[13]
    val v15 = values[15]

    // Packs a row-major 3x3 into slots 0..8. For example, an identity 4x4 with 5 and 7 at slots 12
    // and 13 gives [1,0,5,0,1,7,0,0,1], a translation by (5,7).
    values[0] = v0
    values[1] = v4
    values[2] = v12
    values[3] = v1
    values[4] = v5
    values[5] = v13
    values[6] = v3
    values[7] = v7
    values[8] = v15

    // setValues reads only the first nine entries.
    setValues(values)

    // Restores slots 0..8, so the caller's 4x4 array is unchanged after the call.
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
    // getValues fills slots 0..8 in Matrix's row-major order. They are read out before the array
    // is overwritten.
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

    // Writes the same slots that setTransposedMatrixValues reads, with the z axis set to identity.
    // For example, a translation by (5,7) ends up at slots 12 and 13.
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
