package com.norvavex.bronline.game.gui.craft.model.response

/** Craft item categories (craft-item-categories.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class CraftCategoriesResponse
