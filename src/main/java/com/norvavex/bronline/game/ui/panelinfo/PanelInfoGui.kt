/*
 * Shows hints as a swipeable pager inside a panel whose title follows the page on screen.
 * PanelInfoGui reads the view model's UI state and passes its images and hint model to
 * PanelInfoGuiContent. It also sends the close button to the view model. PanelInfoGuiContent owns
 * the pager state and a title state that tracks the current page. HintBlockContent draws one page
 * for each hint.
 */
package com.norvavex.bronline.game.ui.panelinfo

import android.graphics.Bitmap
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialogs.Panel
import com.norvavex.bronline.game.gui.panelinfo.PanelInfoViewModel
import com.norvavex.bronline.game.core.extension.toStyledText
import com.norvavex.bronline.game.gui.panelinfo.model.PanelInfoModel
import com.norvavex.bronline.game.ui.widget.block.pageIndicator

@Composable
fun PanelInfoGui(){
    val panelInfoVm:PanelInfoViewModel= viewModel()
    // The state is collected with lifecycle awareness, so each new emission recomposes this
    // function with fresh images and hints.
    var uiState = panelInfoVm.uiState.collectAsStateWithLifecycle().value
    PanelInfoGuiContent(
        uiState.images,
        uiState.hintModel
    ) {
        panelInfoVm.sendCloseScreen()
    }
}

@Composable
fun PanelInfoGuiContent(
    images:Map<String,Bitmap?>,
    hintModel:PanelInfoModel,
    onCloseClick:()->Unit
){
    // The page count is read through a lambda, so the pager picks up a change in the number of
    // hints.
    val pagerState= androidx.compose.foundation.pager.rememberPagerState {
        hintModel.allHints.size
    }
    val remember = remember{
        // The title starts at the current page's title, or an empty string when there are no
        // hints, because getOrNull returns null.
        mutableStateOf(hintModel.allHints.getOrNull(pagerState.currentPage)?.titleText ?: "")
    }
    // Runs again whenever the page or the hint count changes, e.g. swiping from page 0 to page 1
    // sets the title to allHints[1].titleText.
    LaunchedEffect( pagerState.currentPage, hintModel.allHints.size){
        remember.value = hintModel.allHints.getOrNull(pagerState.currentPage)?.titleText ?: ""
    }
    Panel(
        title = remember.value,
        onLeftButtonClicked = onCloseClick,
        centerContent = {
            HintBlockContent(pagerState,hintModel,images)
        }
    )
}

/**
 * Kotlin source of the panel's content (decompiled as HintBlockContent.java and, per page,
 * IndexedHintContent.java): one pager page per hint, each its image and styled description.
 */
@Composable
fun HintBlockContent(pagerState: PagerState, hintModel: PanelInfoModel, images: Map<String, Bitmap?>) {
    // An index with no hint draws nothing, and a hint whose imageName has no map entry gets a null
    // bitmap.
    pageIndicator(pagerState, hintModel.allHints.size) { index ->
        hintModel.allHints.getOrNull(index)?.let { hint ->
            PanelInfoImage(images[hint.imageName], hint.descriptionText.toStyledText(), hint.widthOfImage)
        }
    }
}
