/*
 * Builds the VK and Telegram buttons from the init JSON and stores them in the UI state. The
 * buttons get ids 0 and 1, titles from stringResource, and active and inactive icons. A missing
 * "lk" array falls back to [1, 1], so both buttons start active.
 */
package com.norvavex.bronline.game.gui.socialnetworklink.viewmodel

import androidx.concurrent.futures.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import model.ButtonItem
import org.json.JSONObject
import app.res.DrawableRes

internal class InitInterfaceLambda(val json: JSONObject, val viewModel: SocialNetworkLinkViewModel) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(viewscope: CoroutineScope) {
        // "lk" holds the statuses of the VK and Telegram buttons
        val lkActivities = json.optJSONArray("lk")?.let { g_2.i(it) } ?: listOf(1, 1)
        // An array of any other length, for example [1] or an empty one, leaves the current
        // buttons untouched.
        when (lkActivities.size) {
            2 -> {
                // For "lk" = [1, 0], VK is drawn active and Telegram gray. Clicks on Telegram are
                // then dropped by ButtonClickListener.
                viewModel.mutableUiState.update {
                    it.copy(
                        buttons = listOf(
                            ButtonItem(
                                0,
                                viewModel.stringResource.vkTitle,
                                DrawableRes.img_vk_active,
                                DrawableRes.img_vk_inactive,
                                lkActivities[0]
                            ),
                            ButtonItem(
                                1,
                                viewModel.stringResource.telegramTitle,
                                DrawableRes.img_telegram_active,
                                DrawableRes.img_telegram_inactive,
                                lkActivities[1]
                            )
                        )
                    )
                }
            }
            else -> {}
        }
    }

}
