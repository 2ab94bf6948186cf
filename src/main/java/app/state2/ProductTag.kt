/*
 * Product tag constants with no values of their own, only name and ordinal.
 */
package app.state2

enum class ProductTag {
    HOT,
    IN_STOCK,
    BEST,
    COMMON
}
