package com.norvavex.bronline.game.gui.socialaction.data

/** social-interaction.json: the social interactions. */
data class SocialInteractionList(
    val arraySocialInteraction: List<SocialInteraction> = emptyList(),
)
