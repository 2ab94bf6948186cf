package com.norvavex.bronline.game.gui.socialaction

import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.gui.socialaction.data.SocialInteraction
import configuration.CarColorsState
import kotlinx.coroutines.flow.StateFlow

/** The social interactions come from the configuration snapshot; a pick goes to the engine. */
class SocialInteractionViewModel(
    val socialInteractions: StateFlow<CarColorsState>,
    private val sender: SocialInteractionSender,
) : ViewModel() {
    fun onInteractionClick(interaction: SocialInteraction) = sender.send(interaction.id)
}
