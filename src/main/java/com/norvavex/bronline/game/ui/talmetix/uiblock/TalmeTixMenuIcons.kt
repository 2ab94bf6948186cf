/*
 * Draws the pass menu's three icons through one private drawer, so all three share a height and a
 * tinting rule. Each public function only picks which drawable to show and passes on the caller's
 * colour resource.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.res.DimenIds
import app.res.DrawableRes

/*
 * The three icons of `TalmeTixMenuButtonsBlock`, written from their compiled bodies
 * (`TalmeTixIconBlock.java`, `ChecklistIconBlock.java`, `RatingIconBlock.java`): the drawable at
 * the 21wdp height, tinted with the colour resource [colorRes].
 */

@Composable
fun TalmeTixIconBlock(colorRes: Int) = TalmeTixMenuIcon(DrawableRes.ic_bp, colorRes)

@Composable
fun ChecklistIconBlock(colorRes: Int) = TalmeTixMenuIcon(DrawableRes.ic_checklist, colorRes)

@Composable
fun RatingIconBlock(colorRes: Int) = TalmeTixMenuIcon(DrawableRes.ic_rating, colorRes)

/**
 * colorRes must be a colour resource id, because it goes to colorResource when the icon is drawn.
 */
@Composable
private fun TalmeTixMenuIcon(drawable: Int, colorRes: Int) {
    // With SrcIn the tint colour replaces the drawable's own colours wherever the drawable is
    // opaque, so only its shape remains visible.
    Image(
        painter = painterResource(drawable),
        contentDescription = null,
        modifier = Modifier.height(dimensionResource(DimenIds._21wdp)),
        colorFilter = ColorFilter.tint(colorResource(colorRes), BlendMode.SrcIn)
    )
}
