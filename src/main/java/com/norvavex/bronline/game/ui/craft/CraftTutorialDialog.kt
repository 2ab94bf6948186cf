/*
 * Shows a paginated tutorial dialog with one horizontally swipeable image per attachment.
 * pageTracker holds the index of the page the pager is showing; TutorialPagerPage writes it, and
 * reading it here drives the uppercase title and the pagination indicator passed to BaseDialog.
 * Because the tracker is read during composition, every page change recomposes the dialog with the
 * new title.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import com.norvavex.bronline.R
import dialog.BaseDialog
import model.TutorialAttachment
import app.ui.theme.MontserratTextStyles
import java.util.Locale

private const val FILL_HEIGHT_PERCENT = 0.9f

@Composable
fun CraftTutorialDialog(
    tutorialAttachments: List<TutorialAttachment>,
    onCloseClick: () -> Unit
) {
    // Starts at 0 and is updated from inside the pager's page content rather than by this
    // function.
    val pageTracker = remember { mutableIntStateOf(0) }
    // The page count is read lazily from the list size.
    val pagerState = rememberPagerState { tutorialAttachments.size }

    val isFirstPage = remember(pageTracker.intValue) {
        derivedStateOf { pageTracker.intValue == 0 }
    }
    val hasPreviousPage = remember(pageTracker.intValue) {
        derivedStateOf { pageTracker.intValue > 0 }
    }
    val isLastPage = remember(pageTracker.intValue) {
        derivedStateOf { pageTracker.intValue == tutorialAttachments.lastIndex }
    }
    val hasNextPage = remember(pageTracker.intValue) {
        derivedStateOf { pageTracker.intValue < tutorialAttachments.lastIndex }
    }
    // Keyed on the tracked index, so a new holder is created whenever the page changes; getOrNull
    // yields null for an index past the end of the list.
    val currentAttachment = remember(pageTracker.intValue) {
        mutableStateOf(tutorialAttachments.getOrNull(pageTracker.intValue))
    }

    // Indexes directly, so the list must not be empty: with zero attachments, index 0 throws.
    // Locale.ROOT keeps the uppercasing independent of the device language.
    val curPageTitle = tutorialAttachments[pageTracker.intValue]
        .title()
        .uppercase(Locale.ROOT)
    val headTitleStyle = MontserratTextStyles.nomeraRegularLabel(R.dimen._14wsp).copy(color = colorResource(R.color.yellow))

    BaseDialog(
        widthPercent = 0.9f,
        heightPercent = FILL_HEIGHT_PERCENT,
        title = curPageTitle,
        titleStyle = headTitleStyle,
        backgroundColorResId = R.color.total_black_90,
        borderColorResId = R.color.black_80,
        isCloseButtonVisible = true,
        isBackButtonVisible = false,
        isPaginationVisible = true,
        pageCount = tutorialAttachments.size,
        currentPage = pageTracker.intValue,
        paginationSpacingResId = R.dimen._6wdp,
        onCloseClick = { onCloseClick() },
    ) {
        HorizontalPager(
            state = pagerState,
            pageContent = TutorialPagerPage(
                pagerState = pagerState,
                attachments = tutorialAttachments,
                pageTracker = pageTracker,
            ),
        )
    }
}
