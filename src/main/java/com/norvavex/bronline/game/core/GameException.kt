/*
 * Unchecked exception whose message is the given error string, which may be null.
 */
package com.norvavex.bronline.game.core

class GameException(error: String?): RuntimeException(error)
