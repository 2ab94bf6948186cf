/*
 * Returns the first character lowercased; first() throws on an empty string.
 */
package com.norvavex.bronline.game.core.utils

class CharacterTransform : Function1<String, String> {
    override fun invoke(char: String): String {
        return char.first().lowercase()
    }
}
