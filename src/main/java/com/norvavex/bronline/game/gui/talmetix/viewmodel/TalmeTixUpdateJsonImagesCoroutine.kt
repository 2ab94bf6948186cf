/*
 * Fills the TalmeTix purchase banner from a server payload: prices from p and pp, the name of the
 * last reward level, HTML subtitles turned into styled text, and the banner bitmaps. Bitmaps
 * already in the UI state are reused, and only missing ones are loaded from assets. Everything is
 * then written in one mutableUiState.update.
 */
package com.norvavex.bronline.game.gui.talmetix.viewmodel

import com.norvavex.bronline.game.core.extension.toStyledText as toAnnotatedStringFromHtml
import com.norvavex.bronline.game.core.utils.loadBitmapFromAssets
import com.norvavex.bronline.game.core.utils.loadBitmapFromAssetsScaled
import com.norvavex.bronline.game.model.remote.response.talmetix.LevelsInfo
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import utils.formatNumber
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import app.res.StringRes

internal class TalmeTixUpdateJsonImagesCoroutine(
    private val json: JSONObject,
    private val viewModel: TalmeTixMainViewModel,
    private val bpRewards: List<LevelsInfo>?,
    private val listOfAwardsTypes: List<BpRewardsAwardsDto>
) {
    suspend fun run() {
        val application = viewModel.application
        val trueCost = json.optInt("p")
        // A missing p gives cost 0. The button shows the cost in the bc format string until the
        // current state has isBought set, then the bought text.
        val buyBtn = if (!viewModel.uiState.value.isBought) {
            viewModel.stringResource.getFormattedString(
                StringRes.common_string_with_bc,
                trueCost
            )
        } else {
            viewModel.stringResource.getString(StringRes.common_bought)
        }

        // A missing pp also gives 0; the old price goes through formatNumber before it is placed
        // in the same bc format string.
        val oldCost = json.optInt("pp")
        val oldPrice = viewModel.stringResource.getFormattedString(
            StringRes.common_string_with_bc,
            formatNumber(oldCost)
        )

        // The last entry of bpRewards supplies the product name; a null or empty list leaves the
        // name empty.
        val bannerDeluxCar = bpRewards?.lastOrNull()

        val bannerDeluxeCarNameProductText = bannerDeluxCar?.name ?: ""

        // Bitmaps already in the state are reused, the rest are loaded from assets
        val gradientBitmapResource = viewModel.uiState.value.offerBitmap ?: application.loadBitmapFromAssets(fileName = "img_offer_split.png")

        // The split image is the third entry, index 2, in the image list of the award type with id
        // 9. If that type or entry is absent, an empty file name is passed to the loader.
        val splitNullable = viewModel.uiState.value.splitBitmap ?: run {
            val imageCarList = listOfAwardsTypes.find { it.id == 9 }?.imageList?.getOrNull(2) ?: ""
            application.loadBitmapFromAssetsScaled(fileName = imageCarList, height = 0f, width = 0f)
        }

        val imagePremiumResource = viewModel.uiState.value.deluxeCarBitmap ?: application.loadBitmapFromAssets(fileName = "img_split_deluxe_car.png")

        // These three strings are converted from HTML on every run, unlike the bitmaps, which are
        // taken from state when present.
        val premiumAwardsDescriptionOldWithStarsHtml = viewModel.stringResource.getString(StringRes.black_pass_premium_subtitle_html).toAnnotatedStringFromHtml()
        val deluxeAwardsDescriptionOldWithStarsHtml = viewModel.stringResource.getString(StringRes.black_pass_premium_deluxe_subtitle_html).toAnnotatedStringFromHtml()
        val descriptionPrizeHtml = viewModel.stringResource.getString(StringRes.banner_title_prize_1_html).toAnnotatedStringFromHtml()

        // The prize image is the first entry in the image list of award type 21, with the same
        // empty-name fallback as the split image.
        val impageArr = listOfAwardsTypes.find { it.id == 21 }?.imageList?.firstOrNull() ?: ""
        val imagePrizeResource = viewModel.uiState.value.prizeBitmap ?: application.loadBitmapFromAssetsScaled(fileName = impageArr, height = 0f, width = 0f)

        viewModel.mutableUiState.update { prev ->
            prev.copy(
                cost = trueCost,
                buyBtn = buyBtn,
                oldCost = oldCost,
                oldPrice = oldPrice,
                bannerDeluxeCarNameProduct = bannerDeluxeCarNameProductText,
                bannerOfferBitmap = gradientBitmapResource,
                splitBitmap = splitNullable,
                deluxeCarBitmap = imagePremiumResource,
                bannerDeluxeAwardsHtml = deluxeAwardsDescriptionOldWithStarsHtml,
                bannerDeluxeAwardsOldHtml = premiumAwardsDescriptionOldWithStarsHtml,
                bannerTitlePrizeHtml = descriptionPrizeHtml,
                prizeBitmap = imagePrizeResource
            )
        }
    }
}
