/*
 * Turns each user action on the rewards screen into a small JSON command. Each method builds the
 * object from fixed codes and keys, plus the caller's values where given, and sends it to one
 * screen id through GuiManager.
 */
package com.norvavex.bronline.game.gui.bprewards

import com.norvavex.bronline.game.GuiManager
import app.extractor.ExtractorsProvider
import app.json.JsonObjectFactory

internal class BpRewardsNetworkSender(
    private val guiManager: GuiManager
) {
    /**
     * Same value the fragment passes to its base class and the screen helper, so these commands
     * reach that screen.
     */
    private val screenId = 74

    fun sendRefresh() {
        guiManager.sendToScreen(screenId, JsonObjectFactory.createJsonWith(3, "t"))
    }

    fun sendSelectTier(fractionLevel: Int) {
        guiManager.sendToScreen(
            screenId,
            ExtractorsProvider.buildJsonPair("t", 1, fractionLevel, "fl")
        )
    }

    fun sendClaimNext() {
        guiManager.sendToScreen(screenId, JsonObjectFactory.createJsonWith(1, "c"))
    }

    fun sendClaimReward(tier: Int, rewardId: Int) {
        guiManager.sendToScreen(
            screenId,
            ExtractorsProvider.buildJsonPair("t", 4, tier, "id").apply {
                // The reward id goes in under "s" after the pair is built, so the tier and the
                // reward travel in one message.
                put("s", rewardId)
            }
        )
    }

    fun sendOpenRewards() {
        guiManager.sendToScreen(screenId, JsonObjectFactory.createJsonWith(2, "t"))
    }

    /**
     * Takes no argument; every skip sends the same fixed payload.
     */
    fun sendSkipLevel() {
        guiManager.sendToScreen(
            screenId,
            ExtractorsProvider.buildJsonPair("t", 2, 1, "u")
        )
    }

    fun sendClose() {
        guiManager.sendToScreen(screenId, JsonObjectFactory.createJsonWith(5, "t"))
    }
}
