/*
 * Keeps one function value, built once from ActiveTaskActionsLambda(2), and returns that same
 * instance from every cachedLambda call.
 */
package com.norvavex.bronline.game.ui.minigameshelper

import com.norvavex.bronline.game.ui.activetask.ActiveTaskActionsLambda

object ComposableLambdaCacheA
{
	private val lambda: Function2<g1.m_2, Int, Unit> = o1.d_2(1616655880, false, ActiveTaskActionsLambda(2))

	@JvmStatic
	fun cachedLambda(): Function2<g1.m_2, Int, Unit> = lambda
}
