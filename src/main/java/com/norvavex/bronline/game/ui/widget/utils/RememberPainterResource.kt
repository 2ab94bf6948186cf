package com.norvavex.bronline.game.ui.widget.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The painter of the drawable [id] (called by `PremiumRewardsBlock`). */
@Composable
fun rememberPainterResource(id: Int): Painter = painterResource(id)
