package com.norvavex.bronline.game.gui.electric.model

/** One entry of the opening JSON's "hi" array (read with Gson; no caller reads a field of it). */
class ElectricInstructionsAndHintsModel
