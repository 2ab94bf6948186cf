/*
 * Lays out the marketplace screen as children of a ConstraintLayout scope that the caller
 * supplies. The parts are a background, a width-only anchor column, a content area that depends on
 * the tab, and the toolbar, search, money, paginator, sort, filter, tabs, hint and bottom-sheet
 * controls around it. All data, animation states and callbacks arrive as constructor fields.
 * renderContent only reads them, or writes the few MutableState fields it receives: the search
 * text, the focus flag and the tracker. User actions go straight to the callbacks, and the only
 * work done here is resetting the shared scroll position when the tab changes. Elements anchor to
 * one another by reference, so where the content area sits decides where the paginator, sort row,
 * nickname block and info button land.
 */
package com.norvavex.bronline.game.ui.marketplace

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.noRippleClickable
import com.norvavex.bronline.game.core.extension.shadowColor
import com.norvavex.bronline.game.ui.marketplace.uiblock.MarketplaceLastPurchaseCard
import com.norvavex.bronline.game.ui.marketplace.uiblock.Paginator as MarketplacePaginator
import com.norvavex.bronline.game.ui.marketplace.uiblock.MarketplaceTabs
import com.norvavex.bronline.game.ui.marketplace.uiblock.ProductCard
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import com.norvavex.bronline.game.ui.widget.scroll.SliderVerticalScroller as VerticalScrollBar
import scrollbar.verticalScrollWithScrollbar
import com.norvavex.bronline.game.ui.widget.utils.showBitmap as BitmapImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.norvavex.bronline.game.ui.craft.uiblock.FilterListBlock
import ed.FilterCheckBox
import ed.FilterItem
import model.MarketplaceOffer
import model.MarketplaceProduct
import model.MarketplaceTab
import model.ProfileInfo
import model.SortFilter
import theme.TextStyles

// Блок отображение контента (основная часть)
class MarketplaceContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val bgMarketplace: Bitmap?,
    private val selectedTab: MarketplaceTab,
    private val margin55wdp: Dp,
    private val margin100wdp: Dp,
    private val margin200wdp: Dp,
    private val isScrollBarVisible: Boolean,
    private val isNeedToShowEmptyListLabel: Boolean,
    private val margin8wdp: Dp,
    private val margin12wdp: Dp,
    private val textField: MutableState<String>,
    private val onClickConfirmSearch: (String) -> Unit,
    private val focusManager: FocusManager,
    private val onClickClose: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val currentPage: Int,
    private val pagesToShow: List<Int>,
    private val onPaginatorPageSelected: (Int) -> Unit,
    private val isHintsOpened: Boolean,
    private val margin25wdp: Dp,
    private val onClickSort: () -> Unit,
    private val onClickFilterButton: () -> Unit,
    private val isWithIndicationFilter: Boolean,
    private val margin: Dp,
    private val tabs: List<MarketplaceTab>,
    private val coroutineScope: CoroutineScope,
    private val scrollState: CarouselSaveState,
    private val onTabClick: (MarketplaceTab) -> Unit,
    private val onPlusButtonClick: () -> Unit,
    private val profileInfo: ProfileInfo,
    private val products: List<MarketplaceProduct>,
    private val onClickHistoryProduct: (
        Int
    ) -> Unit,
    private val margin30wdp: Dp,
    private val selectedProduct: MarketplaceProduct,
    private val platinumVipProductImageName: String,
    private val onClickCardMainButton: (Int) -> Unit,
    private val onClickLike: (MarketplaceProduct) -> Unit,
    private val isNeedToShowTimer: State<Boolean>,
    private val brushForIcon: Brush,
    private val isHasVip: Boolean,
    private val isFocused: MutableState<Boolean>,
    private val hintText: String,
    private val moneyText: String,
    private val onClickToDonat: () -> Unit,
    private val grayBrush: Brush,
    private val onClickCloseInfo: () -> Unit,
    private val margin3wdp: Dp,
    private val brushForClouds: Brush,
    private val currentSortFilter: SortFilter,
    private val brushForFilter: Brush,
    private val filterColor: Int,
    private val filterList: List<FilterItem>,
    private val isNeedToShowFilter: Boolean,
    private val onResetFilterButtonClick: () -> Unit,
    private val onClickConfirmFilters: () -> Unit,
    private val onFilterCheckboxClick: (FilterCheckBox) -> Unit,
    private val isBottomSheetPainted: MutableState<Boolean>,
    private val isBottomSheetBlockVisible: Boolean,
    private val transition: State<Float>,
    private val animatedOffsetY: State<Float>,
    private val alphaAnim: State<Float>,
    private val onClickCloseBottomSheet: () -> Unit,
    private val bottomSheetInfo: MarketplaceOffer,
    private val brushForPrice: Brush,
    private val onClickDoneInPriceTextField: (String) -> Unit,
    private val onClickDoneInCountTextField: (String) -> Unit,
    private val onClickSetPrice: (String) -> Unit,
    private val onClickSetForceCount: (String) -> Unit,
    private val onClickMinusButton: () -> Unit,
    private val onClickPlusButton: () -> Unit,
    private val onClickRedButton: () -> Unit,
    private val onClickGreenButton: () -> Unit,
    private val onClickCheckBox: () -> Unit,
    private val alphaAnimated: State<Float>,
    private val offsetY: MutableState<Float>,
) {
    // Builds the whole screen in one pass inside the supplied scope. It is meant to run inside the
    // ConstraintLayout content that owns scope, because the constrainAs modifiers below only take
    // effect for that layout's children. Children composed later are drawn on top, so the
    // background comes first and the bottom sheet comes last.
    @Composable
    fun renderContent() {
        // Assigns the shared tracker at the start of every call, before any references or children
        // are created.
        contentTracker.value = Unit
        // Clears the references and helpers the scope made on the previous pass. The createRefs
        // calls below then hand out a fresh set each time this runs, instead of adding new ones to
        // the old.
        scope.reset()
        with(scope) {
            // Sixteen references are destructured from this call, and the five that do not fit
            // here come from the second createRefs call. Some of them, such as the three hint
            // references, only get an element while their block is shown.
            val (
                contentRef, tabsRef, filterButtonRef, filterIndicatorRef, plusButtonRef, closeButtonRef,
                paginatorRef, infoButtonRef, searchFieldRef, nicknameRef, filterListRef, sortRef, moneyRef,
                titleRef, bottomSheetRef, filterHintRef,
            ) = createRefs()
            val (sortHintRef, plusHintRef, scrollBarRef, centerRef, emptyListLabelRef) = createRefs()

            // Composed first and given no constraints, so the cropped background sits at the
            // parent's top-left corner beneath every later child.
            BitmapImage(bgMarketplace, Modifier.fillMaxSize(), ContentScale.Crop)
            // Width-only spacer that serves as the central column. Its top, start and end edges
            // anchor the title, close, plus, filter and sort controls, the tabs, the paginator's
            // centring and the bottom sheet. It has no height set, and its bottom edge is the top
            // anchor of the empty-list label.
            Spacer(
                modifier = Modifier
                    .constrainAs(centerRef) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }
                    .width(dimensionResource(R.dimen._660wdp))
            )

            // 1 - profile tab, 3 - history tab, any other - list of goods
            when (selectedTab.tabType) {
                // Profile tab: two stat columns side by side and, when a best product exists, a
                // card beneath them. The box sits 55wdp under the tabs and 100wdp from the
                // parent's start. The nickname block composed further down anchors its bottom edge
                // to this box's top.
                1 -> {
                    Box(
                        modifier = Modifier.constrainAs(contentRef) {
                            top.linkTo(tabsRef.bottom, margin55wdp)
                            start.linkTo(parent.start, margin100wdp)
                        }
                    ) {
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Left stat column: a caption dimmed to 40% alpha above a large
                                // 44sp value, pushed 60wdp in from the start. The right column
                                // mirrors it for money with 140wdp of end padding, and
                                // SpaceBetween pushes the two columns apart across the row.
                                Column(
                                    modifier = Modifier.padding(start = dimensionResource(R.dimen._60wdp)),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    val goodsCountLabel = stringResource(R.string.marketplace_profile_all_goods_count)
                                    val goodsCountLabelStyle = TextStyles.textStyle(R.dimen._12wsp)
                                    Text(
                                        text = goodsCountLabel,
                                        modifier = Modifier
                                            .alpha(0.4f)
                                            .padding(vertical = dimensionResource(R.dimen._15wdp)),
                                        style = goodsCountLabelStyle
                                    )
                                    // allGoodsCount is shown exactly as given, so any number
                                    // formatting has to be done before the value reaches
                                    // ProfileInfo.
                                    Text(
                                        text = profileInfo.allGoodsCount,
                                        style = TextStyles.textStyle(R.dimen._44wsp)
                                    )
                                }
                                Column(
                                    modifier = Modifier.padding(end = dimensionResource(R.dimen._140wdp)),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    val moneyLabel = stringResource(R.string.marketplace_profile_all_money)
                                    val moneyLabelStyle = TextStyles.textStyle(R.dimen._12wsp)
                                    Text(
                                        text = moneyLabel,
                                        modifier = Modifier
                                            .alpha(0.4f)
                                            .padding(vertical = dimensionResource(R.dimen._15wdp)),
                                        style = moneyLabelStyle
                                    )
                                    // Money total, also shown as given. Its column's 140wdp end
                                    // padding is repeated for the best-product column so the two
                                    // line up vertically.
                                    Text(
                                        text = profileInfo.allMoney,
                                        style = TextStyles.textStyle(R.dimen._44wsp)
                                    )
                                }
                            }
                            // The best-product row is left out entirely when bestProduct is null.
                            // Then only the two stat columns show, and the box is shorter.
                            if (profileInfo.bestProduct != null) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // End-aligned with the same 140wdp end padding as the money
                                    // column, so the card sits under the money total rather than
                                    // under the goods count.
                                    Column(
                                        modifier = Modifier.padding(end = dimensionResource(R.dimen._140wdp)),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        val bestProductLabel = stringResource(R.string.marketplace_profile_best_product)
                                        val bestProductLabelStyle = TextStyles.textStyle(R.dimen._12wsp)
                                        Text(
                                            text = bestProductLabel,
                                            modifier = Modifier
                                                .alpha(0.4f)
                                                .padding(vertical = dimensionResource(R.dimen._15wdp)),
                                            style = bestProductLabelStyle
                                        )
                                        // Fixed 316x62wdp card. Its image width uses the same
                                        // 62wdp resource as the card height.
                                        MarketplaceLastPurchaseCard(
                                            modifier = Modifier
                                                .width(dimensionResource(R.dimen._316wdp))
                                                .height(dimensionResource(R.dimen._62wdp)),
                                            imageWidth = R.dimen._62wdp,
                                            product = profileInfo.bestProduct
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // History tab: anchored exactly like the profile box. The list is only composed
                // when products is non-empty, and this tab has no empty-list label because that
                // label lives in the goods branch.
                3 -> {
                    Box(
                        modifier = Modifier.constrainAs(contentRef) {
                            top.linkTo(tabsRef.bottom, margin55wdp)
                            start.linkTo(parent.start, margin100wdp)
                        }
                    ) {
                        ShowIf(products.isNotEmpty()) {
                            // The trailing call invokes the freshly built ProductListContent so
                            // its content is emitted into this Box. Clicks on history entries go
                            // to onClickHistoryProduct. Only one branch of the when runs per pass,
                            // so contentRef is bound to exactly one element.
                            ProductListContent(
                                isScrollBarVisible,
                                products,
                                onClickHistoryProduct,
                                margin30wdp,
                                selectedProduct
                            )()
                        }
                    }
                }

                else -> {
                    // Goods list: starts 200wdp below the parent's top, stretches to the parent's
                    // bottom, and is as wide as the central column (660wdp) while aligned to the
                    // parent's start.
                    Box(
                        modifier = Modifier
                            .constrainAs(contentRef) {
                                top.linkTo(parent.top, margin200wdp)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            }
                            .width(dimensionResource(R.dimen._660wdp))
                            .fillMaxHeight()
                    ) {
                        // These modifiers are built once per pass and shared by every row. The
                        // 20wdp end padding on the first card is the gap between the two cards of
                        // a pair.
                        val cardsRowModifier = Modifier.padding(
                            top = dimensionResource(R.dimen._10wdp),
                            bottom = dimensionResource(R.dimen._10wdp)
                        )
                        val firstCardModifier = Modifier.padding(end = dimensionResource(R.dimen._20wdp))
                        // The column scrolls with scrollState. The same state drives the side
                        // scroll bar below and is reset to zero when a tab is clicked.
                        Column(
                            modifier = Modifier.verticalScrollWithScrollbar(scrollState, true),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Goods are shown two per row
                            for (index in products.indices step 2) {
                                // Walks the list two at a time. With 5 products the loop visits
                                // indices 0, 2 and 4, giving rows (0,1), (2,3) and (4, none),
                                // because getOrNull(5) returns null.
                                val nextIndex = index + 1
                                val product = products[index]
                                val nextProduct = products.getOrNull(nextIndex)
                                Row(
                                    modifier = cardsRowModifier,
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Clicks report the product's position in products, not its
                                    // row: the second card of the second row calls
                                    // onClickCardMainButton(3). Each iteration has its own index
                                    // value, so every lambda keeps its own number. Likes pass the
                                    // product object itself.
                                    ProductCard(
                                        firstCardModifier,
                                        product,
                                        platinumVipProductImageName,
                                        isNeedToShowTimer.value,
                                        { onClickCardMainButton(index) },
                                        { onClickLike(product) }
                                    )
                                    // Only false on the last row of an odd-length list, which then
                                    // holds a single card.
                                    if (nextProduct != null) {
                                        ProductCard(
                                            Modifier,
                                            nextProduct,
                                            platinumVipProductImageName,
                                            isNeedToShowTimer.value,
                                            { onClickCardMainButton(nextIndex) },
                                            { onClickLike(nextProduct) }
                                        )
                                    }
                                }
                            }
                            // Adds 100wdp of blank space after the last row. This extends the
                            // scrollable height so the final row can be scrolled up from the
                            // bottom edge.
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._100wdp)))
                        }
                    }
                    // Shown only by the caller's flag, not worked out from the list length here.
                    // It is placed at the content box's end edge, 100wdp below its top, and shares
                    // scrollState with the column so both move together.
                    ShowIf(isScrollBarVisible) {
                        VerticalScrollBar(
                            modifier = Modifier.constrainAs(scrollBarRef) {
                                top.linkTo(contentRef.top, margin100wdp)
                                start.linkTo(contentRef.end)
                            },
                            scrollState = scrollState
                        )
                    }
                    // Visibility comes only from the caller's flag, independent of products. The
                    // label sits 55wdp below the central column's bottom edge, centred in the
                    // parent.
                    ShowIf(isNeedToShowEmptyListLabel) {
                        Text(
                            text = stringResource(R.string.marketplace_empty_list),
                            modifier = Modifier.constrainAs(emptyListLabelRef) {
                                top.linkTo(centerRef.bottom, margin55wdp)
                                centerHorizontallyTo(parent)
                            },
                            style = TextStyles.textStyle(R.dimen._15wsp)
                        )
                    }
                }
            }

            // Title row in the central column's top-left corner, 8wdp down. It shows the selected
            // tab's icon and title.
            Row(
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(centerRef.top, margin8wdp)
                    start.linkTo(centerRef.start)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Gradient tint: the offscreen compositing layer isolates the icon. drawRect with
                // SrcAtop then paints brushForIcon only where the icon has pixels, replacing its
                // colours inside its shape. Without the offscreen layer, SrcAtop would blend
                // against whatever is already on the canvas, and the whole rectangle would be
                // painted. Size comes before padding, so the image area is 20x30wdp: 30wdp minus
                // 10wdp of end padding.
                Image(
                    painter = painterResource(selectedTab.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._30wdp))
                        .padding(end = dimensionResource(R.dimen._10wdp))
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                                drawRect(brush = brushForIcon, blendMode = BlendMode.SrcAtop)
                            }
                        }
                )
                val title = selectedTab.title
                val titleStyle = TextStyles.textStyle(R.dimen._15wsp)
                // The title text gets the same offscreen layer and SrcAtop gradient as the icon,
                // so both share brushForIcon.
                Text(
                    text = title,
                    modifier = Modifier
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                                drawRect(brush = brushForIcon, blendMode = BlendMode.SrcAtop)
                            }
                        },
                    style = titleStyle
                )
            }

            // Nickname block, only on the profile tab. Its bottom sits 12wdp above the profile
            // box's top, centred in the parent.
            if (selectedTab.tabType == 1) {
                Column(
                    modifier = Modifier.constrainAs(nicknameRef) {
                        bottom.linkTo(contentRef.top, margin12wdp)
                        centerHorizontallyTo(parent)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // VIP badge above the nickname, composed only when isHasVip is true, and
                    // tinted with the same gradient technique as the title icon.
                    ShowIf(isHasVip) {
                        Image(
                            painter = painterResource(R.drawable.ic_vip),
                            contentDescription = null,
                            modifier = Modifier
                                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                                .drawWithCache {
                                    onDrawWithContent {
                                        drawContent()
                                        drawRect(brush = brushForIcon, blendMode = BlendMode.SrcAtop)
                                    }
                                }
                        )
                    }
                    // Nickname and rating are inserted into the string template, which decides
                    // their order and wording.
                    Text(
                        text = stringResource(
                            R.string.common_user_nickname_and_rating_template,
                            profileInfo.nickname,
                            profileInfo.rating
                        ),
                        style = TextStyles.textStyle(R.dimen._16wsp)
                    )
                }
            }

            // The text is read once for display, and every keystroke writes back to textField.
            // That state change recomposes this block with the new text.
            val value = textField.value
            // Hidden tabs use zero alpha and enabled = false rather than removing the field. It
            // keeps its 230x28wdp slot at the top centre, so the money row, which links to this
            // field's top and bottom, stays in place. On Done, the current text is submitted first
            // and focus is cleared afterwards, which also sets isFocused back through
            // onFocusChanged.
            BasicTextField(
                value = value,
                onValueChange = { textField.value = it },
                modifier = Modifier
                    .alpha(if (selectedTab.isControlsHidden) 0.0f else 1.0f)
                    .constrainAs(searchFieldRef) {
                        top.linkTo(parent.top, margin8wdp)
                        centerHorizontallyTo(parent)
                    }
                    .size(dimensionResource(R.dimen._230wdp), dimensionResource(R.dimen._28wdp))
                    .onFocusChanged { isFocused.value = it.isFocused },
                enabled = !selectedTab.isControlsHidden,
                textStyle = TextStyles.body(R.dimen._12wsp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onClickConfirmSearch(textField.value)
                        focusManager.clearFocus()
                    }
                ),
                maxLines = 1,
                cursorBrush = SolidColor(Color.White),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The hint is drawn only while the text is empty, stacked under the inner
                        // field in the same Box so the cursor still shows over it.
                        if (textField.value.isEmpty()) {
                            Text(
                                text = hintText,
                                modifier = Modifier.alpha(0.5f),
                                style = TextStyles.body(R.dimen._12wsp)
                            )
                        }
                        // The inner text field has to be invoked here, or the editable text and
                        // cursor would not appear at all.
                        innerTextField()
                    }
                }
            )

            // Close button in the central column's top-right corner, 8wdp down.
            ClickAnimateBlock(
                modifier = Modifier.constrainAs(closeButtonRef) {
                    top.linkTo(centerRef.top, margin8wdp)
                    end.linkTo(centerRef.end)
                },
                onClick = { onClickClose() }
            ) {
                Image(painter = painterResource(R.drawable.ic_close), contentDescription = null)
            }

            // Money row: its top and bottom link to the search field's edges, which centres it
            // vertically on the field. Its end sits 12wdp before the close button's start, and its
            // height is fixed at 20wdp.
            Row(
                modifier = Modifier
                    .height(dimensionResource(R.dimen._20wdp))
                    .constrainAs(moneyRef) {
                        top.linkTo(searchFieldRef.top)
                        bottom.linkTo(searchFieldRef.bottom)
                        end.linkTo(closeButtonRef.start, margin12wdp)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 14wdp-tall ruble icon with 2wdp of top padding and a 50% black shadow.
                // FillHeight scales the width so the icon keeps its proportions.
                Image(
                    painter = painterResource(R.drawable.ic_ruble),
                    contentDescription = null,
                    modifier = Modifier
                        .shadowColor(
                            colorResource(R.color.total_black),
                            0.5f,
                            blurRadius = dimensionResource(R.dimen._5wdp)
                        )
                        .padding(top = dimensionResource(R.dimen._2wdp))
                        .height(dimensionResource(R.dimen._14wdp)),
                    contentScale = ContentScale.FillHeight
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._10wdp)))
                val moneyStyle = TextStyles.textStyle(R.dimen._18wsp)
                // The balance text is shown as given, with a lighter 30% black shadow than the
                // icon.
                Text(
                    text = moneyText,
                    modifier = Modifier.shadowColor(
                        colorResource(R.color.total_black),
                        0.3f,
                        blurRadius = dimensionResource(R.dimen._5wdp)
                    ),
                    style = moneyStyle
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._10wdp)))
                // The donate button lives inside the money row, so it moves with the row and needs
                // no constraints of its own.
                ClickAnimateBlock(onClick = { onClickToDonat() }) {
                    Image(painter = painterResource(R.drawable.ic_donate), contentDescription = null)
                }
            }

            // Info button: centred vertically on the paginator through its top and bottom links,
            // and end-aligned with the close button. Its icon is tinted with grayBrush using the
            // same offscreen SrcAtop technique.
            ClickAnimateBlock(
                modifier = Modifier.constrainAs(infoButtonRef) {
                    top.linkTo(paginatorRef.top)
                    bottom.linkTo(paginatorRef.bottom)
                    end.linkTo(closeButtonRef.end)
                },
                onClick = { onInfoClick() }
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                                drawRect(brush = grayBrush, blendMode = BlendMode.SrcAtop)
                            }
                        }
                )
            }

            // Fixed 210x30wdp paginator, 8wdp below the content area and centred on the central
            // column. On tabs with hidden controls it only gets zero alpha, so it keeps its place
            // and still anchors the info button. Page choices go straight to
            // onPaginatorPageSelected.
            MarketplacePaginator(
                Modifier
                    .alpha(if (selectedTab.isControlsHidden) 0.0f else 1.0f)
                    .width(dimensionResource(R.dimen._210wdp))
                    .height(dimensionResource(R.dimen._30wdp))
                    .constrainAs(paginatorRef) {
                        top.linkTo(contentRef.bottom, margin8wdp)
                        centerHorizontallyTo(centerRef)
                    },
                currentPage,
                pagesToShow,
                { onPaginatorPageSelected(it) }
            )

            // Hints are only composed while isHintsOpened is true, so the flag passed on is always
            // true when MarketplaceHints runs. Each hint is placed 3wdp below the control it
            // describes.
            ShowIf(isHintsOpened) {
                MarketplaceHints(
                    isHintsOpened = isHintsOpened,
                    onClickClose = onClickCloseInfo,
                    selectedTab = selectedTab,
                    filterHintModifier = Modifier.constrainAs(filterHintRef) {
                        // The filter hint is aligned to the filter button's end edge, the sort
                        // hint to the sort row's start edge, and the plus hint to the plus
                        // button's end edge.
                        top.linkTo(filterButtonRef.bottom, margin3wdp)
                        end.linkTo(filterButtonRef.end)
                    },
                    sortHintModifier = Modifier.constrainAs(sortHintRef) {
                        top.linkTo(sortRef.bottom, margin3wdp)
                        start.linkTo(sortRef.start)
                    },
                    plusHintModifier = Modifier.constrainAs(plusHintRef) {
                        top.linkTo(plusButtonRef.bottom, margin3wdp)
                        end.linkTo(plusButtonRef.end)
                    },
                    brushForClouds = brushForClouds
                )
            }

            // Sort row: its alpha comes from the tab, and it sits 25wdp above the content area
            // with its end on the central column's end. Clicking is turned off while hints are
            // open. The icon and label both come from currentSortFilter, so changing the filter
            // changes both.
            Row(
                modifier = Modifier
                    .alpha(selectedTab.sortAlpha)
                    .constrainAs(sortRef) {
                        bottom.linkTo(contentRef.top, margin25wdp)
                        end.linkTo(centerRef.end)
                    }
                    .noRippleClickable(!isHintsOpened) { onClickSort() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The width of 18wdp includes 5wdp of end padding, leaving 13wdp for the icon.
                // FillWidth scales its height to match.
                Image(
                    painter = painterResource(currentSortFilter.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen._18wdp))
                        .padding(end = dimensionResource(R.dimen._5wdp)),
                    contentScale = ContentScale.FillWidth
                )
                Text(
                    text = stringResource(currentSortFilter.titleRes),
                    style = TextStyles.textStyle(R.dimen._12wsp)
                )
            }

            // Filter button in the central column's top-left corner, 8wdp down. It is clickable
            // only when hints are closed and the tab shows its controls, and zero alpha hides it
            // on tabs with hidden controls.
            ClickAnimateBlock(
                modifier = Modifier
                    .alpha(if (selectedTab.isControlsHidden) 0.0f else 1.0f)
                    .constrainAs(filterButtonRef) {
                        top.linkTo(centerRef.top, margin8wdp)
                        start.linkTo(centerRef.start)
                    },
                enabled = !isHintsOpened && !selectedTab.isControlsHidden,
                onClick = { onClickFilterButton() }
            ) {
                // The image is tinted with the filterColor resource, then the filter gradient is
                // drawn over its pixels using SrcAtop on an offscreen layer.
                Image(
                    painter = painterResource(R.drawable.ic_filter),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                                drawRect(brush = brushForFilter, blendMode = BlendMode.SrcAtop)
                            }
                        },
                    colorFilter = ColorFilter.tint(colorResource(filterColor))
                )
            }
            // Red 5wdp dot pinned to the filter button's top-end corner. It uses the same alpha
            // rule, so it disappears together with the button.
            ShowIf(isWithIndicationFilter) {
                Box(
                    modifier = Modifier
                        .alpha(if (selectedTab.isControlsHidden) 0.0f else 1.0f)
                        .constrainAs(filterIndicatorRef) {
                            top.linkTo(filterButtonRef.top)
                            end.linkTo(filterButtonRef.end)
                        }
                        .size(dimensionResource(R.dimen._5wdp))
                        .background(Color.Red, CircleShape)
                )
            }

            // Tabs sit under the filter button at the given margin and span from the central
            // column's start to the plus button's start. The negated and plain hint flags are both
            // passed to MarketplaceTabs.
            MarketplaceTabs(
                Modifier.constrainAs(tabsRef) {
                    top.linkTo(filterButtonRef.bottom, margin)
                    start.linkTo(centerRef.start)
                    end.linkTo(plusButtonRef.start)
                },
                tabs,
                !isHintsOpened,
                isHintsOpened,
                { tab ->
                    onTabClick(tab)
                    // scrollTo is a suspend call, so it is launched in the supplied scope after
                    // onTabClick runs. This makes the goods list of the new tab start from the top
                    // instead of the old offset.
                    coroutineScope.launch { scrollState.scrollTo(0) }
                }
            )

            // Plus button in the central column's top-right corner, 8wdp down, disabled while
            // hints are open.
            ClickAnimateBlock(
                modifier = Modifier.constrainAs(plusButtonRef) {
                    top.linkTo(centerRef.top, margin8wdp)
                    end.linkTo(centerRef.end)
                },
                enabled = !isHintsOpened,
                onClick = { onPlusButtonClick() }
            ) {
                Image(painter = painterResource(R.drawable.ic_plus), contentDescription = null)
            }

            // Container for the filter panel: pinned to the parent's end edge, and centred
            // vertically by its top and bottom links. Its content is aligned to the centre-end.
            Box(
                modifier = Modifier.constrainAs(filterListRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                contentAlignment = Alignment.CenterEnd
            ) {
                // Receives the filter items and the caller's visibility flag. The third lambda
                // reuses onClickFilterButton, the same callback as the toolbar filter button.
                // Checkbox clicks pass the clicked FilterCheckBox through unchanged.
                FilterListBlock(
                    filterList,
                    isNeedToShowFilter,
                    { onResetFilterButtonClick() },
                    { onClickConfirmFilters() },
                    { onClickFilterButton() },
                    { onFilterCheckboxClick(it) }
                )
            }

            // Reading isBottomSheetPainted.value during composition means that changing it
            // recomposes this block and adds or removes the sheet. The sheet is composed last, so
            // it draws over every other element. It is anchored to the central column's top and
            // centred in the parent.
            ShowIf(isBottomSheetPainted.value) {
                // The animation values are passed as State objects, and offsetY as a MutableState,
                // so the sheet reads them itself while it renders. Price, count, button and
                // checkbox actions are forwarded unchanged to the caller's callbacks.
                MarketplaceBottomSheet(
                    modifier = Modifier.constrainAs(bottomSheetRef) {
                        top.linkTo(centerRef.top)
                        centerHorizontallyTo(parent)
                    },
                    isBottomSheetBlockVisible = isBottomSheetBlockVisible,
                    transition = transition,
                    animatedOffsetY = animatedOffsetY,
                    alphaAnim = alphaAnim,
                    onClickCloseBottomSheet = onClickCloseBottomSheet,
                    focusManager = focusManager,
                    selectedProduct = selectedProduct,
                    bottomSheetInfo = bottomSheetInfo,
                    isHasVip = isHasVip,
                    brushForPrice = brushForPrice,
                    platinumVipProductImageName = platinumVipProductImageName,
                    onClickDoneInPriceTextField = onClickDoneInPriceTextField,
                    onClickDoneInCountTextField = onClickDoneInCountTextField,
                    onClickSetPrice = onClickSetPrice,
                    onClickSetForceCount = onClickSetForceCount,
                    onClickMinusButton = onClickMinusButton,
                    onClickPlusButton = onClickPlusButton,
                    onClickRedButton = onClickRedButton,
                    onClickGreenButton = onClickGreenButton,
                    onClickCheckBox = onClickCheckBox,
                    alphaAnimated = alphaAnimated,
                    offsetY = offsetY
                )
            }
        }
        // ConstraintLayout compares the helpers of this pass with the previous one itself.
    }
}
