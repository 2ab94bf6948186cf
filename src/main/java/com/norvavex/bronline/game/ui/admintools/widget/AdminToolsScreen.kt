package com.norvavex.bronline.game.ui.admintools.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.buttons.showBanner
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel
import com.norvavex.bronline.game.ui.admintools.adminpanel.AdminPanelIcon

/**
 * An admin tools list as `AdminToolsScreenContent` calls it: the [title] with the [count] and a
 * cross that runs [onDismiss], the [subtitle] and [description]; while [expanded], one
 * [AdminToolsSimpleItem] per template of [items] (its title and id) whose tap hands the template's id
 * to [onSelect] (taken while [enabled] and not [loading]); the [footer] button hands the flipped
 * [selected] to [onChange]. The template tables (`admintools/screens`) call it as
 * `AdminToolsWidgetKt.AdminToolsTemplatePanel` with the same fourteen values: their template list, and
 * picks that look the template up by that id (`CloseTableAndOpenTemplate`).
 */
@Composable
fun AdminToolsScreen(
    modifier: Modifier = Modifier,
    title: String,
    items: List<ATTemplateModel>,
    subtitle: String,
    description: String,
    footer: String,
    count: Int,
    enabled: Boolean,
    selected: Boolean,
    expanded: Boolean,
    loading: Boolean,
    onSelect: (Int) -> Unit,
    onChange: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    val style = MontserratTextStyles.customTextStyle(R.dimen._8wsp)
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, modifier = Modifier.weight(1f), style = MontserratTextStyles.titleTextStyle(R.dimen._8wsp))
            Text(text = count.toString(), style = style)
            AdminPanelIcon(R.drawable.ic_baseline_close_24, onDismiss)
        }
        Text(text = subtitle, style = style)
        Text(text = description, style = style)
        if (expanded) {
            items.forEach { item ->
                AdminToolsSimpleItem(
                    modifier = Modifier.fillMaxWidth(),
                    label = item.templateTitle,
                    value = item.templateId,
                    enabled = enabled && !loading,
                    onClick = { onSelect(item.templateId) }
                )
            }
        }
        showBanner(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen._20wdp)),
            text = footer,
            onFinishClick = { onChange(!selected) }
        )
    }
}
