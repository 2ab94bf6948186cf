/*
 * Builds the SIM banner screen's content in one suspending pass and publishes it into the view
 * model's state. It loads four asset bitmaps and pairs each with a formatted caption for the image
 * carousel. It also loads a background bitmap, a SIM card bitmap and one bitmap fetched by URL
 * from the passed award types, then assembles two pager tabs, each with a small and a big row of
 * prize items. All text comes from viewModel.stringResource, and the finished pieces plus the "l"
 * string from the JSON reach the state through a single update at the end.
 */
package com.norvavex.bronline.game.gui.brsimbanner

import banner.BannerImage
import banner.BannerItemData
import banner.BannerTabData
import com.norvavex.bronline.game.core.extension.toTextValue
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringRes

class InitJsonObjectContinuation(
    private val json: JSONObject,
    private val viewModel: BrSimBannerViewModel,
    private val listOfAwardsTypes: List<BpRewardsAwardsDto>
) {

    /**
     * All loads and string lookups finish before the state is touched, so the banner fields arrive
     * together in one update rather than piece by piece.
     */
    suspend operator fun invoke() {
        // optString returns an empty string when the key is absent, so phoneCode is never null.
        val code = json.optString("l")

        // ---------- banner images ----------

        val context = viewModel.application

        // the store texts are read but not shown
        val firstBitmap = BitmapLoader.loadAsset(context, "img_tele2_nissan.png")
        viewModel.stringResource.getString(StringRes.br_sim_banner_car_2_store)
        // Each caption formats a car template with a site string whose number is one higher: car_1
        // with car_2_site, car_2 with car_3_site, and so on.
        val firstTextRes = viewModel.stringResource.format(StringRes.br_sim_banner_car_1, viewModel.stringResource.getString(StringRes.br_sim_banner_car_2_site))

        val secondBitmap = BitmapLoader.loadAsset(context, "img_tele2_impala.png")
        viewModel.stringResource.getString(StringRes.br_sim_banner_car_3_store)
        val secondTextRes = viewModel.stringResource.format(StringRes.br_sim_banner_car_2, viewModel.stringResource.getString(StringRes.br_sim_banner_car_3_site))

        val thirdBitmap = BitmapLoader.loadAsset(context, "img_tele2_peugeot.png")
        viewModel.stringResource.getString(StringRes.br_sim_banner_car_4_store)
        val thirdTextRes = viewModel.stringResource.format(StringRes.br_sim_banner_car_3, viewModel.stringResource.getString(StringRes.br_sim_banner_car_4_site))

        val fourthBitmap = BitmapLoader.loadAsset(context, "img_tele2_honda.png")
        viewModel.stringResource.getString(StringRes.br_sim_banner_car_5_store)
        val fourthTextRes = viewModel.stringResource.format(StringRes.br_sim_banner_car_4, viewModel.stringResource.getString(StringRes.br_sim_banner_car_5_site))

        // The carousel order is the order of this list, which matches the load order above.
        val listOfBannerImages = listOf(
            BannerImage(
                firstBitmap,
                firstTextRes.toTextValue()
            ),
            BannerImage(
                secondBitmap,
                secondTextRes.toTextValue()
            ),
            BannerImage(
                thirdBitmap,
                thirdTextRes.toTextValue()
            ),
            BannerImage(
                fourthBitmap,
                fourthTextRes.toTextValue()
            )
        )

        // ---------- images ----------

        val backgroundBitmap = BitmapLoader.loadAsset(context, "bg_tele2.png")
        val simCardBitmap = BitmapLoader.loadAsset(context, "img_tele2_sim.png")
        // second image of the award type with id 9
        val phoneImageUrl = listOfAwardsTypes.firstOrNull { it.id == 9 }?.imageList?.elementAtOrNull(1).orEmpty()
        // A missing award, or an award with fewer than two images, becomes an empty URL through
        // orEmpty, and that is what reaches loadUrl along with the 0f, 0f size arguments.
        val phoneBitmap = BitmapLoader.loadUrl(context, phoneImageUrl, 0f, 0f)

        // ---------- first page ----------

        val pager1Title = viewModel.stringResource.getString(StringRes.br_sim_banner_text_for_pager_1)

        // The three small items on page one all use drawable icons shrunk below full size with
        // iconScale, and they share the gray title color.
        val firstPagerSmallRow = listOf(
            BannerItemData(
                title = viewModel.stringResource.getString(StringRes.br_sim_banner_prize_1).toTextValue(),
                titleColor = ColorRes.gray,
                icon = DrawableRes.ic_br_logo_no_white,
                iconScale = 0.80f
            ),
            BannerItemData(
                title = viewModel.stringResource.getString(StringRes.br_sim_banner_prize_2).toTextValue(),
                titleColor = ColorRes.gray,
                icon = DrawableRes.ic_youtube,
                iconScale = 0.70f
            ),
            BannerItemData(
                title = viewModel.stringResource.getString(StringRes.br_sim_banner_prize_3).toTextValue(),
                titleColor = ColorRes.gray,
                icon = DrawableRes.ic_twitch,
                iconScale = 0.70f
            )
        )

        // The first item has no drawable and shows the phone bitmap instead. The same bitmap
        // object is reused in the second page's small row.
        val firstPagerBigRow = listOf(
            BannerItemData(
                title = viewModel.stringResource.getString(StringRes.br_sim_banner_prize_4).toTextValue(),
                titleColor = ColorRes.yellow,
                icon = null,
                bitmap = phoneBitmap,
                iconScale = 0.90f
            ),
            BannerItemData(
                title = viewModel.stringResource.getString(StringRes.br_sim_banner_prize_5).toTextValue(),
                titleColor = ColorRes.light_blue,
                icon = DrawableRes.x2_cash,
                iconScale = 1.5f
            )
        )

        // A tab pairs the title string with its two rows. Page one shows three small items and two
        // big ones.
        val firstPagerData = BannerTabData(
            title = pager1Title,
            smallRow = firstPagerSmallRow,
            bigRow = firstPagerBigRow
        )

        // ---------- second page ----------

        val pager2Title = viewModel.stringResource.getString(StringRes.br_sim_banner_text_for_pager_2)

        // The skin item sets largeIconScale rather than iconScale, so its iconScale keeps whatever
        // default BannerItemData declares.
        val secondPagerSmallRow = listOf(
            BannerItemData(
                title = viewModel.stringResource.getString(StringRes.br_sim_banner_prize_6).toTextValue(),
                titleColor = ColorRes.yellow,
                icon = null,
                bitmap = phoneBitmap,
                iconScale = 0.90f
            ),
            BannerItemData(
                title = viewModel.stringResource.getString(StringRes.br_sim_banner_prize_7).toTextValue(),
                titleColor = ColorRes.light_blue,
                icon = DrawableRes.ic_br_sim_banner_skin,
                largeIconScale = 0.80f
            )
        )

        // Page two's big row holds a single item, scaled with largeIconScale above 1.
        val secondPagerBigRow = listOf(
            BannerItemData(
                title = viewModel.stringResource.getString(StringRes.br_sim_banner_prize_8).toTextValue(),
                titleColor = ColorRes.dark_orange,
                icon = DrawableRes.ic_br_sim_banner_car_for_month,
                largeIconScale = 1.30f
            )
        )

        val secondPagerData = BannerTabData(
            title = pager2Title,
            smallRow = secondPagerSmallRow,
            bigRow = secondPagerBigRow
        )

        // ---------- pager data ----------

        val listOfPagers = listOf(
            firstPagerData,
            secondPagerData
        )

        // update reruns the lambda against the latest value until its compare-and-set succeeds, so
        // withBanners is applied to the current state and a concurrent write is not lost.
        viewModel.state.update {
            it.withBanners(
                backgroundBitmap = backgroundBitmap,
                simCardBitmap = simCardBitmap,
                bannerList = listOfBannerImages,
                pagerList = listOfPagers,
                phoneCode = code
            )
        }
    }
}
