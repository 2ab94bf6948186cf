/*
 * Stacks a tappable banner. The cropped picture is laid down first and the padded icon-and-title
 * row second, so the row is drawn over the picture in its bottom-left corner. Nothing is kept
 * between calls, and every input arrives as a parameter.
 */
package com.norvavex.bronline.game.ui.cases.ui

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

/**
 * A case banner (the target of the tree's `CaseBannerContent2` holder): its picture, with the icon
 * and [title] over its bottom; a tap is [onClick].
 */
@Composable
fun CaseBanner(
    image: Bitmap?,
    icon: Bitmap?,
    title: String,
    onClick: () -> Unit
) {
    // The click is on the whole Box, so a tap on the picture, the icon or the title reaches
    // onClick.
    Box(modifier = Modifier.clickable { onClick() }, contentAlignment = Alignment.BottomStart) {
        // Crop scales the picture to cover the whole box and trims what overflows, so the banner
        // shows no empty bands around it.
        showBitmap(image, Modifier.fillMaxSize(), ContentScale.Crop)
        // The 10wdp padding keeps the row off the banner's edges. The icon and title sit 5wdp
        // apart and are centred on one horizontal line.
        Row(
            modifier = Modifier.padding(dimensionResource(R.dimen._10wdp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._5wdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            showBitmap(icon, Modifier.size(dimensionResource(R.dimen._25wdp)))
            Text(text = title, style = MontserratTextStyles.textStyle(R.dimen._12wsp))
        }
    }
}
