package com.norvavex.bronline.game.gui.fractions.data

import ej.b_2

/**
 * answerClicked starts at -1; documentId has no default and must be passed.
 */
data class FractionsTestingItem(
    @b_2("testingQuestion")
    val testingQuestion: String,
    @b_2("testingAnswers")
    val testingAnswers: List<String>,
    var answerClicked: Int = -1,
    var documentId: Int
)
