/*
 * Describes a menu entry by id, an optional drawable resource, a required string resource and an
 * image name string, and compares and hashes all four fields.
 */
package menulist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class MenuListModel(
    val id: Int,
    @DrawableRes val image: Int? = null,
    @StringRes val text: Int,
    val imageNameFromJson: String = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuListModel) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (text != other.text) return false
        if (imageNameFromJson != other.imageNameFromJson) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        // text is an Int, so it is added directly. For example, id 2, image null and text 5 give
        // 2, then 62, then 1927 before the image-name term.
        result = 31 * result + text
        result = 31 * result + imageNameFromJson.hashCode()
        return result
    }

    override fun toString(): String {
        return "MenuListModel(id=$id, image=$image, text=$text, imageNameFromJson=$imageNameFromJson)"
    }


}
