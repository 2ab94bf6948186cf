package com.norvavex.bronline.game.gui.electric.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The find-problem game's view. The tree holds only lambda pieces of it (`MatrixSupplierA`..`D`,
 * `CheckDrawableSupplier`, `MatrixDrawableUnitSupplier`), none of which shows what it draws.
 */
class FindProblemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
