package com.norvavex.bronline.game.gui.admintools.model

import ej.b_2

/**
 * templateTime stays null when "br" is absent.
 */
data class ATTemplateModel(
    @b_2("bi")
    val templateId: Int = 0,
    @b_2("bn")
    val templateTitle: String = "",
    @b_2("be")
    val templateDesc: String = "",
    @b_2("br")
    val templateTime: Int? = null
)
