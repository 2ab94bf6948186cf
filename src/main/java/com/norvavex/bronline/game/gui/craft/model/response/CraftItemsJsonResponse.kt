package com.norvavex.bronline.game.gui.craft.model.response

/** Craft recipes (craft.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class CraftItemsJsonResponse
