package com.norvavex.bronline.game.ui.admintools.adminpanel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.buttons.showBanner
import buttonitem.ButtonItem
import com.norvavex.bronline.R

/**
 * The whole admin panel as `AdminPanelFullContent` calls it: [AdminPanelHeader] ([mode], [title],
 * [onEdit], [onDelete]), the [items] as [AdminPanelButtonList], then one button for each of the
 * other ten actions in the order the caller passes them. The tree gives those buttons no texts:
 * each shows its place, 1 to 10.
 */
@Composable
fun AdminPanelFull(
    modifier: Modifier,
    mode: Int,
    title: String,
    items: List<ButtonItem>,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onRefresh: () -> Unit,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onSelect: () -> Unit,
    onFilter: () -> Unit,
    onSort: () -> Unit,
    onExpand: () -> Unit,
    onConfirm: () -> Unit
) {
    val actions = listOf(onSave, onCancel, onRefresh, onOpen, onClose, onSelect, onFilter, onSort, onExpand, onConfirm)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._5wdp))
    ) {
        AdminPanelHeader(Modifier.fillMaxWidth(), mode, title, onEdit, onDelete)
        AdminPanelButtonList(items = items)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._5wdp))
        ) {
            actions.forEachIndexed { index, action ->
                showBanner(
                    modifier = Modifier
                        .weight(1f)
                        .height(dimensionResource(R.dimen._20wdp)),
                    text = (index + 1).toString(),
                    onFinishClick = action
                )
            }
        }
    }
}
