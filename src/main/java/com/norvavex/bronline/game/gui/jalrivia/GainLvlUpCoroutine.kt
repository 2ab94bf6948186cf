/*
 * Sends the gainLvlUp request, JSON t=2, to screen 30.
 */
package com.norvavex.bronline.game.gui.jalrivia

internal fun JalriViaViewModel.GainLvlUpCoroutine() {
    fun GainLvlUp(){
        actionWithJSON.gainLvlUp()
    }


    GainLvlUp()
}
