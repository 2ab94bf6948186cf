package com.norvavex.bronline.game.ui.brsimbanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * The region spans the full height and 58% of the parent's width; 400dp wide gives 232dp.
 */
internal val BannerConstraintsBlock: ConstrainScope.() -> Unit

    get() = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
        width = Dimension.percent(0.58f)
        height = Dimension.fillToConstraints
    }
