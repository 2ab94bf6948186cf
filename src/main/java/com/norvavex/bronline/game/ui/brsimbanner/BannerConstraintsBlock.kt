package com.norvavex.bronline.game.ui.brsimbanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * The region spans the full height and 58% of the parent; 400dp tall gives 232dp.
 */
internal val BannerConstraintsBlock: ConstrainScope.() -> Unit

    get() = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.percent(0.58f)
    }
