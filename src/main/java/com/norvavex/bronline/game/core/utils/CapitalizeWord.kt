/*
 * Uppercases only the first character; empty input comes back empty.
 */
package com.norvavex.bronline.game.core.utils

class CapitalizeWord : (String) -> String {
    override fun invoke(word: String): String {
        return word.take(1).uppercase() + word.drop(1)
    }
}
