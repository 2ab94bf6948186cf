package com.norvavex.bronline.game.gui.fractions.data

import com.google.gson.annotations.SerializedName

/**
 * Fraction menu documents (fractionMenuDocuments.json), read from the archive by
 * JNIActivityViewModel: the tests' questions, each with the document it belongs to (`documentId`),
 * the fraction test's source. The key is inferred in the store's form (`fractionMenuStore`).
 */
class FractionsDocumentsObjList(
    @SerializedName("fractionMenuDocuments")
    val list: List<FractionsTestingItem>? = null,
)
