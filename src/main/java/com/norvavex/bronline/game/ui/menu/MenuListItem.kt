/*
 * Draws one menu entry as a dark rounded tile with an optional icon above its label text. The icon
 * comes either from a bitmap loaded by name in the background or from a drawable resource in the
 * model, in that order of preference. A short tap only calls blockButtons, while a long press
 * passes the model to onItemClick. The loaded bitmap lives in remembered state, so finishing the
 * load triggers a recomposition that swaps the icon in.
 */
package com.norvavex.bronline.game.ui.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.utils.BitmapLoader.loadBitmap
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menulist.MenuListModel

@Composable
fun MenuListItem(
    modifier: Modifier,
    itemModel: MenuListModel,
    blockButtons: () -> Unit,
    onItemClick: (MenuListModel) -> Unit
) {
    // Read during composition because LocalContext cannot be read inside the coroutine below.
    val context = LocalContext.current
    // Stays null until loading finishes. It also stays null when no image name is set, which
    // leaves the resource image or no icon.
    val icFromZip = remember {
        mutableStateOf<android.graphics.Bitmap?>(null)
    }
    // Loads only when the JSON's image name is non-empty. Keyed on Unit, so it runs once while this item stays
    // composed. A later change to it is not reloaded.
    if(itemModel.imageNameFromJson.isNotEmpty()) LaunchedEffect(Unit) {
        // Runs the load off the main thread. As a child of the LaunchedEffect scope, it is
        // cancelled when the item leaves composition. If loadBitmap yields null, the tile falls
        // back to itemModel.image.
        launch(Dispatchers.IO) {
            icFromZip.value = loadBitmap(context, itemModel.imageNameFromJson, 0f, 0f)
        }
    }

    // The roles differ by gesture: a tap calls only blockButtons, and selecting the item needs a
    // long press.
    ClickAnimateBlock(
        modifier = modifier.padding(4.dp),
        onClick = {
            blockButtons()
        },
        onLongClick = {
            onItemClick(itemModel)
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.total_black_70), RoundedCornerShape(4)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A loaded bitmap wins over the resource image even when both are present.
                if (icFromZip.value != null) {
                    showBitmap(
                        bitmap = icFromZip.value,
                        modifier = Modifier
                            .fillMaxHeight(0.4f)
                            .fillMaxWidth(0.2f)
                    )
                } else if(itemModel.image != null) {
                    // Reached only when no bitmap is loaded and the model has a drawable id. With
                    // neither, the tile shows only its label.
                    Image(
                        painter = painterResource(itemModel.image),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight(0.4f)
                            .fillMaxWidth(0.2f)
                    )
                }

                // The label is always shown and is resolved from a string resource id, not from
                // raw text.
                Text(text = stringResource(itemModel.text), color = Color.White)
            }
        }
    )
}
