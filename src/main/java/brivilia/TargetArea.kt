/*
 * Enumerates ten target areas: five numbered ones, four fuse areas and one small-glass area.
 */
package brivilia

enum class TargetArea {
    TARGET_AREA_ONE,
    TARGET_AREA_TWO,
    TARGET_AREA_THREE,
    TARGET_AREA_FOUR,
    TARGET_AREA_FIVE,
    TARGET_AREA_FUSE_ONE,
    TARGET_AREA_FUSE_TWO,
    TARGET_AREA_FUSE_THREE,
    TARGET_AREA_FUSE_FOUR,
    TARGET_AREA_GLASS_SMALL
}
