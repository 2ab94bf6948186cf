package com.norvavex.bronline.game.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * Shows [items] in the view of the screen [screenId], one line each; a tap on a line hands its item
 * to [onClick].
 */
fun <T> Fragment.renderList(screenId: Int, items: List<T>, onClick: (T) -> Unit) {
    val screen = parentFragmentManager.findFragmentByTag(screenId.toString()) ?: return
    (screen.view as? ComposeView)?.setContent {
        Column {
            items.forEach { item -> Text(item.toString(), Modifier.clickable { onClick(item) }) }
        }
    }
}
