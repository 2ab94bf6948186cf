package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * A craft section (the target of the tree's restart holder `CraftSectionContent`, which shows only
 * its parameters): [value] over its [items], one line each; a tap runs [onClick].
 */
@Composable
fun CraftSection(value: Int, items: List<*>, onClick: () -> Unit) {
    Column(modifier = Modifier.clickable(onClick = onClick)) {
        Text(text = value.toString(), style = MontserratTextStyles.textStyle(DimenIds._12wsp))
        items.forEach { item ->
            Text(text = item.toString(), style = MontserratTextStyles.textStyle(DimenIds._12wsp))
        }
    }
}
