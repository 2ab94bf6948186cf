/*
 * Holds a button's id, optional text, optional image resource and click callback. equals and
 * hashCode cover all four, so the callback takes part in equality through its own equals.
 */
package buttonitem

class ButtonItem(
    val id: Int,
    val text: String? = null,
    val imageRes: Int? = null,
    val onItemClick: () -> Unit
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonItem) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (imageRes != other.imageRes) return false
        if (onItemClick != other.onItemClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Null text or imageRes adds 0. For example, id 3 with both null gives 3, then 93, then
        // 2883 before the callback's hash term.
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (imageRes?.hashCode() ?: 0)
        result = 31 * result + onItemClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "ATButtonItem(id=$id, text=$text, imageRes=$imageRes, onItemClick=$onItemClick)"
    }
}
