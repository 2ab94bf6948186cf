/*
 * Holds one template entry decoded from keys "bi", "bn", "be" and "br". Only templateTime is
 * nullable and defaults to null.
 */
package com.norvavex.bronline.game.gui.admintools.model

import com.google.gson.annotations.SerializedName
data class ATTemplateModel(
    @SerializedName("bi")
    val templateId: Int = 0,
    @SerializedName("bn")
    val templateTitle: String = "",
    @SerializedName("be")
    val templateDesc: String = "",
    @SerializedName("br")
    val templateTime: Int? = null
)
