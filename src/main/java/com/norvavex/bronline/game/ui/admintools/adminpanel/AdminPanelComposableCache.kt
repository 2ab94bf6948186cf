/*
 * Stores one composable lambda that renders the selector-0 icon branch of AdminPanelComposable.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel

import androidx.compose.runtime.Composable

internal object AdminPanelComposableCache {
    val `getAdminPanelContent-1`: @Composable () -> Unit = { AdminPanelComposable(0).invoke() }
}
