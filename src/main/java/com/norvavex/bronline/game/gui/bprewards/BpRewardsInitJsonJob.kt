/*
 * Turns the window's JSON and the already-parsed filter, award, inventory, vehicle and skin lists
 * into the reward screen's header state, then passes the award-related inputs on to vm.loadAwards.
 * The JSON field "t" chooses between a fixed tutorial layout and a layout built from the server
 * filter list. In both cases the filter info, buttons, both label columns and the refresh icon go
 * into the state flow in one update, and that update happens before the awards start loading.
 */
package com.norvavex.bronline.game.gui.bprewards

import android.graphics.Bitmap
import android.graphics.Color
import app.res.DrawableRes
import app.res.StringRes
import androidx.compose.ui.graphics.Color as ComposeColor
import com.norvavex.bronline.game.core.utils.BitmapLoader.loadBitmap
import com.norvavex.bronline.game.gui.craft.model.response.CraftJsonItemCategoryFilter
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import com.norvavex.bronline.game.model.remote.response.vehicles.VehiclesDTO
import com.norvavex.bronline.game.ui.bprewards.BpRewardsFilterButtonImageItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import rewards.BpRewardsCategory
import rewards.BpRewardsFilterInfo
import androidx.compose.ui.graphics.Color.Companion.White

/**
 * [BpRewardsViewModel] job — reads the window JSON, builds the filter buttons and the two
 * filter name columns, writes them into state and then loads the awards.
 *
 * In tutorial mode a fixed set of filter buttons and names is used; otherwise they are
 * built from [marketDeliveryFilters], odd positions going to the first name column and
 * even positions to the second.
 */
internal suspend fun CoroutineScope.bpRewardsInitJson(
    vm: BpRewardsViewModel,
    json: JSONObject,
    marketDeliveryFilters: List<CraftJsonItemCategoryFilter>,
    listOfAwardsTypes: List<BpRewardsAwardsDto>,
    invItemsFromJson: List<InvItems>,
    vehiclesList: List<VehiclesDTO>,
    skinsList: List<SkinsDTO>,
    sizeOfImage: Int
) {
    // optInt returns 0 when "t" is missing or not numeric, so a payload without it takes the
    // non-tutorial path.
    val type = json.optInt("t")
    // Only exactly 1 selects tutorial mode; any other value, for example 2, behaves like 0.
    val isTutorial = type == 1

    // The filter title depends on the tutorial flag, so it is built only after that flag is known.
    val filterData = BpRewardsFilterInfo(
        filterTitle = vm.filterTitle(isTutorial),
        pageTitle = vm.pageTitle()
    )

    val refreshBtnImage = vm.imageProvider().getDrawable(DrawableRes.ic_refresh)

    val filterNamesFirst = mutableListOf<String>()
    val filterNamesSecond = mutableListOf<String>()

    // Starts empty and is replaced by whichever branch runs below.
    var filterButtons = listOf<BpRewardsFilterButtonImageItem>()

    if (isTutorial) {
        filterButtons = listOf(
            BpRewardsFilterButtonImageItem(
                id = BpRewardsCategory.ALL.nom,
                image = vm.imageProvider().getDrawable(DrawableRes.ic_all),
                color = White
            ),
            BpRewardsFilterButtonImageItem(
                id = BpRewardsCategory.SKINS.nom,
                image = vm.imageProvider().getDrawable(DrawableRes.ic_skins),
                color = White
            ),
            BpRewardsFilterButtonImageItem(
                id = BpRewardsCategory.VIP.nom,
                image = vm.imageProvider().getDrawable(DrawableRes.ic_vip),
                color = White
            ),
            BpRewardsFilterButtonImageItem(
                id = BpRewardsCategory.ACCESSORISES.nom,
                image = vm.imageProvider().getDrawable(DrawableRes.ic_acces),
                color = White
            ),
            BpRewardsFilterButtonImageItem(
                id = BpRewardsCategory.CARS.nom,
                image = vm.imageProvider().getDrawable(DrawableRes.ic_auto),
                color = White
            ),
            BpRewardsFilterButtonImageItem(
                id = BpRewardsCategory.CURRENCIES.nom,
                image = vm.imageProvider().getDrawable(DrawableRes.ic_currency),
                color = White
            ),
            BpRewardsFilterButtonImageItem(BpRewardsCategory.OTHER.nom, vm.imageProvider().getDrawable(DrawableRes.ic_else), White)
        )
    } else {
        // Buttons keep the order of marketDeliveryFilters, and the same pass fills the name
        // columns. For filters A, B, C, D, E at indexes 0 to 4, the first column gets B, D and the
        // second gets A, C, E.
        filterButtons = marketDeliveryFilters.mapIndexed { index, button ->
            var imageByte: Bitmap? = null

            val iconCDN = button.iconCDN
            // A filter without iconCDN still produces a button, with a null image, so the button
            // count always equals the filter count.
            if (iconCDN != null) {
                imageByte = loadBitmap(vm.application(), iconCDN, 0f, 0f)
            }

            if (index % 2 != 0) {
                filterNamesFirst.add(button.filterName)
            } else {
                filterNamesSecond.add(button.filterName)
            }

            BpRewardsFilterButtonImageItem(
                id = button.filterId,
                image = imageByte,
                color = ComposeColor(Color.parseColor(button.color))
            )
        }
    }

    // The tutorial labels are split three in the first column and four in the second, seven in
    // total, matching the seven tutorial buttons.
    val buttonNames = if (isTutorial) {
        listOf(
            vm.resources().getString(StringRes.bp_rewards_tutorial_btn_skins),
            vm.resources().getString(StringRes.common_accessories),
            vm.resources().getString(StringRes.bp_rewards_tutorial_btn_currency)
        )
    } else {
        // toList copies the names, so state does not hold the mutable lists filled above.
        filterNamesFirst.toList()
    }
    val buttonSecondNames = if (isTutorial) {
        listOf(
            vm.resources().getString(StringRes.bp_rewards_tutorial_btn_all),
            vm.resources().getString(StringRes.bp_rewards_tutorial_btn_vip),
            vm.resources().getString(StringRes.common_transport),
            vm.resources().getString(StringRes.bp_rewards_tutorial_btn_else)
        )
    } else {
        filterNamesSecond.toList()
    }

    // One update writes all header fields together, so collectors never see tutorial mode set
    // without its matching buttons and names.
    vm.stateFlow().update {
        it.copy(
            isTutorial = isTutorial,
            filterInfo = filterData,
            filterButtons = filterButtons,
            filterNames = buttonNames,
            filterNamesSecond = buttonSecondNames,
            refreshIcon = refreshBtnImage
        )
    }

    // Runs only after the header state is written and receives the same json the filters were read
    // from.
    vm.loadAwards(
        json,
        listOfAwardsTypes,
        invItemsFromJson,
        vehiclesList,
        skinsList,
        sizeOfImage
    )
}
