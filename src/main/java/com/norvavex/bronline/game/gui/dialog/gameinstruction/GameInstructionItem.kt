package com.norvavex.bronline.game.gui.dialog.gameinstruction

/** One item of a mini-game's instructions, as the electric games' states hold them (no caller reads a field of it). */
class GameInstructionItem
