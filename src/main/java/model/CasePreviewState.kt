package model

/** A case's top rewards as the event banner shows them. */
data class CasePreviewState(
    val listItems: List<CaseReward> = emptyList(),
    val imagePath: String = "",
    val title: String = "",
)
