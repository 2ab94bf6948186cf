/*
 * Starts a fishing session from a JSON payload by storing the inventory, parsing the payload with
 * Gson, and attaching item images for bait, tackle and fish. It then writes the derived timing and
 * speed into progressState with kind 1. A payload that fails to parse, or whose progressTime fails
 * the isPositive check, shows an error instead.
 */
package com.norvavex.bronline.game.gui.fishing

import com.norvavex.bronline.game.gui.fishing.data.FishingGsonParseObj
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import extensions.isPositive
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * Парсинг [json] и стартовое состояние рыбалки.
 */
class InitFishingObjectsSuspend(
    private val viewModel: FishingViewModel,
    private val invItems: List<InvItems>,
    private val json: JSONObject,
) {

    suspend fun invokeSuspend() {
        // The inventory is stored before parsing, so it is kept even when the payload is rejected.
        viewModel.invItemsState.value = invItems

        // Parse failures are logged and recorded in Crashlytics, then become null, which leads to
        // the error branch.
        val dataObj = try {
            Gson().fromJson(
                json.toString().trim(),
                FishingGsonParseObj::class.java
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().also {
                it.log(e.toString())
                it.recordException(e)
            }
            null
        }

        if (dataObj != null && (dataObj.progressTime.isPositive())) {
            // Integer division, for example progressTime 5000 gives 5000 / 100 = 50, then 100 / 50
            // = 2 as hookTime.
            val fishingPeriod = (100 / (dataObj.progressTime / 100L)).toInt()
            val speed = dataObj.speed * 1.8f

            when {
                // A null bait makes the safe call yield null, so this branch is skipped, and
                // inside it bait is smart-cast to non-null.
                dataObj.bait?.imageType == 1 -> {
                    val bait = invItems.firstOrNull { it.modelid == dataObj.bait.modelId }
                    // Slots 0, 1 and 2 hold bait, tackle and fish; an image is added only when an
                    // inventory item has a matching modelid.
                    bait?.let { item -> viewModel.addItemImage(dataObj.bait, 0, item) }
                }
            }

            when {
                dataObj.tackle?.imageType == 1 -> {
                    val baitTackle = invItems.firstOrNull { it.modelid == dataObj.tackle.modelId }
                    baitTackle?.let { item -> viewModel.addItemImage(dataObj.tackle, 1, item) }
                }
            }

            when {
                dataObj.fish.imageType == 1 -> {
                    val fish = invItems.firstOrNull { it.modelid == dataObj.fish.modelId }
                    fish?.let { item -> viewModel.addItemImage(dataObj.fish, 2, item) }
                }
            }

            // Only the listed fields change; the hook is shown, the tackle is hidden, and speed is
            // the parsed speed times 1.8, so 2 becomes 3.6.
            viewModel.progressState.update {
                it.copy(
                    kind = 1,
                    speed = speed,
                    fishingTime = dataObj.fishingTime,
                    progressTime = dataObj.progressTime,
                    hookTime = fishingPeriod,
                    isTackleVisible = false,
                    isHookVisible = true
                )
            }
        } else {
            viewModel.showError(viewModel.strings().get(3))
        }
    }
}
