package com.norvavex.bronline.game.gui.socialaction.data

/** A social interaction (social-interaction.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class SocialInteraction
