package com.norvavex.bronline.game.gui.craft.model.response

/** Craft or market filter categories (craft-filter-categories.json, market-filter-categories.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class CommonFilterCategoriesResponse
