/*
 * Builds a short lowercase code from a key: word initials followed by every digit in it.
 */
package com.norvavex.bronline.game.core.utils

class KeyNormalizer : (String) -> String {
    override fun invoke(key: String): String {
        val digits = key.filter { it.isDigit() }
        // Splitting before capitals, then on symbols, turns maxSpeed2 into max and Speed2; the
        // result is ms2.
        val words = key.split(Regex("(?=[A-Z])"))
            .flatMap { chunk ->
                chunk.split(Regex("[^A-Za-z0-9]"))
            }
            .filter { it.isNotEmpty() }
        // An empty key gives no words, takes this branch and yields an empty string.
        val prefix = when {
            words.size == 1 -> words.single().take(1)
            words.size <= 3 -> words.joinToString(separator = "") { it.first().lowercase() }
            else -> words.joinToString(separator = "") { word -> word.take(1) }
        }
        return "$prefix$digits".lowercase()
    }
}
