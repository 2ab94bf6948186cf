/*
 * Image record; every field has a default, and render stays null unless supplied.
 */
package app.image

data class ImageModel (
    val id: Int = 0,
    val render: RenderAttachment ?= null,
    val imageName: String = "",
    val name:String = ""
)
