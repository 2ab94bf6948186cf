/*
 * Empty class with only a companion object and no state or behaviour.
 */
package com.norvavex.bronline.game.core

class Stability {
    companion object
}
