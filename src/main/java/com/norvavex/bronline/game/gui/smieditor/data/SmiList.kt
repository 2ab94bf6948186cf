package com.norvavex.bronline.game.gui.smieditor.data

/**
 * The SMI editor's catalogue (cars-and-accessories.json), read from the archive by
 * JNIActivityViewModel: the cars of each class and the accessories (keys are the field names,
 * inferred from the editor's callers).
 */
data class SmiList(
    val lowClass: List<SmiInfo> = emptyList(),
    val carMiddleClass: List<SmiInfo> = emptyList(),
    val carHighClass: List<SmiInfo> = emptyList(),
    val carUniqueClass: List<SmiInfo> = emptyList(),
    val carMotoClass: List<SmiInfo> = emptyList(),
    val accessoriesList: List<SmiInfo> = emptyList(),
)
