package com.norvavex.bronline.game.ui.admintools.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.buttons.showBanner
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel
import com.norvavex.bronline.game.ui.admintools.adminpanel.AdminPanelIcon

/**
 * The template tables' panel: the tables (`admintools/screens`) call it as
 * `AdminToolsWidgetKt.AdminToolsTemplatePanel`, its restart holder `AdminToolsScreenContent` as this,
 * with the same fourteen values. The [title] with a cross that runs [onDismiss]; one
 * [AdminToolsSimpleItem] per template of [items] (its title and id), a tap marking it; then the
 * tables' buttons: [subtitle] (edit, choose) hands the marked template's id to [onSelect] while
 * [selected]; [description] (clear, the answer), shown while [expanded], hands it to [onChange]
 * while [loading]; [footer] (back) runs [onDismiss]. The choose table leaves [description],
 * [count], [expanded], [loading] and [onChange] to their defaults. [count] and [enabled] are taken
 * as the tables pass them; nothing in the tree shows what they change.
 */
@Composable
fun AdminToolsScreen(
    modifier: Modifier = Modifier,
    title: String,
    items: List<ATTemplateModel>,
    subtitle: String,
    description: String? = null,
    footer: String,
    count: Int = 0,
    enabled: Boolean,
    selected: Boolean,
    expanded: Boolean = false,
    loading: Boolean = false,
    onSelect: (Int) -> Unit,
    onChange: ((Int) -> Unit)? = null,
    onDismiss: () -> Unit
) {
    val style = MontserratTextStyles.customTextStyle(R.dimen._8wsp)
    var marked by remember(items) { mutableStateOf<Int?>(null) }
    Column(modifier = modifier.fillMaxSize().background(colorResource(R.color.black_gray_blue))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, modifier = Modifier.weight(1f), style = MontserratTextStyles.titleTextStyle(R.dimen._8wsp))
            AdminPanelIcon(R.drawable.ic_baseline_close_24, onDismiss)
        }
        items.forEach { item ->
            AdminToolsSimpleItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(if (marked == item.templateId) R.color.dark_gray_blue else R.color.transparent)),
                label = item.templateTitle,
                value = item.templateId,
                enabled = true,
                onClick = { marked = item.templateId }
            )
        }
        Row {
            val button = Modifier.weight(1f).height(dimensionResource(R.dimen._20wdp))
            showBanner(modifier = button, text = subtitle, style = style, isClickable = selected && marked != null) {
                marked?.let(onSelect)
            }
            if (expanded && description != null) {
                showBanner(modifier = button, text = description, style = style, isClickable = loading && marked != null) {
                    marked?.let { onChange?.invoke(it) }
                }
            }
            showBanner(modifier = button, text = footer, style = style, onFinishClick = onDismiss)
        }
    }
}
