package com.norvavex.bronline.game.ui.admintools.adminpanel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * The admin panel's header as `AdminPanelHeaderContent` calls it: the [title], then the edit icon
 * that runs [onEdit] and the bin icon that runs [onDelete]. [mode] is handed on by the caller; the
 * tree shows nothing drawn from it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AdminPanelHeader(
    modifier: Modifier,
    mode: Int,
    title: String,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._5wdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MontserratTextStyles.titleTextStyle(R.dimen._8wsp)
        )
        AdminPanelIcon(R.drawable.admin_panel_ic_edit, onEdit)
        AdminPanelIcon(R.drawable.ic_trash, onDelete)
    }
}

@Composable
internal fun AdminPanelIcon(iconRes: Int, onClick: () -> Unit) {
    ClickAnimateBlock(onClick = onClick) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen._12wdp))
        )
    }
}
