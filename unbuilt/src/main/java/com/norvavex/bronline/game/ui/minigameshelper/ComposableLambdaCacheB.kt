/*
 * Keeps one function value, built once from BpRewardsComposeLambda(2, 0), and returns that same
 * instance from every cachedLambda call.
 */
package com.norvavex.bronline.game.ui.minigameshelper

import com.norvavex.bronline.game.ui.bprewards.BpRewardsComposeLambda

object ComposableLambdaCacheB
{
	private val lambda: Function2<g1.m_2, Int, Unit> = o1.d_2(600391470, false, BpRewardsComposeLambda(2, 0.toByte()))

	@JvmStatic
	fun cachedLambda(): Function2<g1.m_2, Int, Unit> = lambda
}
