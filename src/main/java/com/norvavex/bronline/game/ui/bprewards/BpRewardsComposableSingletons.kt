package com.norvavex.bronline.game.ui.bprewards

/**
 * The reward shop's holder of composable singletons that its empty lambda names
 * (`BpRewardsEmptyLambda`); no member of it is read.
 */
object BpRewardsComposableSingletons
