package model

/** State of the sign-in web view: a page is loading, and the error to report, if any. */
data class UiState(
    val isLoading: Boolean = false,
    val error: String? = null,
)
