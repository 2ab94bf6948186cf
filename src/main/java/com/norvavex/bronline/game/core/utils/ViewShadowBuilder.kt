package com.norvavex.bronline.game.core.utils

import android.view.View

/** The shadow of a dragged view: the view itself, as Android draws it by default. */
class ViewShadowBuilder(view: View) : View.DragShadowBuilder(view)
