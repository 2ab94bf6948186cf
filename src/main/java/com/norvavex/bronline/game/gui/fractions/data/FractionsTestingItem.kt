/*
 * Holds one test question and its answer texts read by Gson, plus a mutable chosen-answer index
 * starting at -1 and a document id.
 */
package com.norvavex.bronline.game.gui.fractions.data

import com.google.gson.annotations.SerializedName
data class FractionsTestingItem(
    @SerializedName("testingQuestion")
    val testingQuestion: String,
    @SerializedName("testingAnswers")
    val testingAnswers: List<String>,
    var answerClicked: Int = -1,
    var documentId: Int
)
