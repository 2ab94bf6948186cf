package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R

/**
 * The reward shop's holder of composable singletons that its empty lambda names
 * (`BpRewardsEmptyLambda`) and `InfoButtonContent` reads: the info button's icon (`ic_info`).
 */
object BpRewardsComposableSingletons {
    val infoButtonContent: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_info), contentDescription = null) }
}
