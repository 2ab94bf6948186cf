package com.norvavex.bronline.game.gui.socialaction.data

/**
 * A social interaction (social-interaction.json), read from the archive by JNIActivityViewModel:
 * its id, which the screen sends, and its name, which it shows (both keys inferred).
 */
data class SocialInteraction(
    val id: Int = 0,
    val name: String = "",
)
