package app.ui.theme

import androidx.compose.material3.Typography

/** The type scale `AppTheme` hands to `MaterialTheme`: the tree shows none, so material3's defaults. */
val Typography = Typography()
