package banner

/** A page of the SIM banner's pager: its title and its prizes, a small and a big row. */
data class BannerTabData(
    val title: String,
    val smallRow: List<BannerItemData>,
    val bigRow: List<BannerItemData>,
) {
    /** The page's prizes, small row first. */
    val items: List<BannerItemData> get() = smallRow + bigRow
}
