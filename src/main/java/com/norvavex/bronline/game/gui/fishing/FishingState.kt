package com.norvavex.bronline.game.gui.fishing

import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj

/** What the fishing screen's buttons and bar show (`FishingScreen`), made from [FishingProgressState]. */
data class FishingState(
    val bait: FishingBaitObj? = null,
    val secondBait: FishingBaitObj? = null,
    val baitSelected: Boolean = false,
    val secondBaitSelected: Boolean = false,
    val isCasting: Boolean = false,
    val isReeling: Boolean = false,
    val progress: Float = 0f,
    val progressTotal: Int = 0,
    val time: Long = 0,
)

/**
 * The fishing round that the coroutine bodies drive: [kind] 1 ready (after the opening JSON),
 * 2 the line is cast, 3 the fish is out; [progress] 0..100.
 */
data class FishingProgressState(
    val kind: Int = 0,
    val speed: Float = 0f,
    val fishingTime: Long = 0,
    val progressTime: Long = 0,
    val hookTime: Int = 0,
    val progress: Float = 0f,
    val progressMin: Float = 0f,
    val progressMax: Float = 100f,
    val progressSpeed: Float = 0f,
    val isBiteActive: Boolean = false,
    val isTackleVisible: Boolean = false,
    val isHookVisible: Boolean = false,
    val isShowBaitDescription: Boolean = false,
    val isShowTackleDescription: Boolean = false,
)

/** The screen's phase (1 fishing, 3 the catch shown), the catch, and whether the screen stays. */
data class FishingUiState(
    val phase: Int = 0,
    val fishName: String = "",
    val firstPhrase: String = "",
    val secondPhrase: String = "",
    val bait: FishingBaitObj = FishingBaitObj(),
    val isVisible: Boolean = true,
) : ComponentMarker
