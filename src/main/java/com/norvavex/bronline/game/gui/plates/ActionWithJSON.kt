package com.norvavex.bronline.game.gui.plates

/** What the plates screen sends to the engine; [PlatesActions] sends it. */
interface ActionWithJSON {
    fun checkPlate(countryId: Int, plateNumber: String, plateRegion: String)

    fun selectCountry(countryId: Int)

    fun buyPlate(plateNumber: String, plateRegion: String)

    /** 0 leaves the screen, 2 asks for the prices again. */
    fun sendCommand(command: Int)
}
