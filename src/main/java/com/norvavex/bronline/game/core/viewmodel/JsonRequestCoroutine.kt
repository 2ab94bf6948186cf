/*
 * Starts one Deferred for each configuration source and then waits on the whole batch. Inline
 * blocks pick a Gson TypeToken, read a named JSON file through getListFromArchive and write one
 * field of configurationsJsonStateFlow's value. The loader and task helpers get the same view
 * model and the same lazy Gson. Gson is created on the first gson.value access from any block. All
 * writers share that single state flow, so each changes only its own field, using copy inside
 * update.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.core.extension.viewModelAsync
import com.norvavex.bronline.game.gui.donate.data.DonateItemList
import com.norvavex.bronline.game.gui.inventory.data.AccessoriesResponse
import com.norvavex.bronline.game.gui.socialaction.data.SocialInteractionList
import com.norvavex.bronline.game.gui.tuning.data.TuneVinylsObj
import com.norvavex.bronline.game.model.remote.response.skins.SkinsResponse
import com.norvavex.bronline.game.model.remote.response.vehicles.VehiclesDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

/**
 * Loads every configuration JSON in parallel and suspends until all of them are stored.
 */
@Suppress("LongMethod")
internal suspend fun JNIActivityViewModel.JsonRequestCoroutine(gson: Lazy<Gson>) {
    // The list is typed Deferred<*> because the blocks return unrelated results. Only their
    // completion is used; the values awaitAll returns are ignored.
    val listOfTypes = listOf<Deferred<*>>(
        viewModelAsync {
            // An anonymous TypeToken subclass keeps the generic argument at runtime. Each inline
            // block below repeats this pattern for its own target type.
            val typeToken = object : TypeToken<DonateItemList>() {}
            val donateItemList: DonateItemList = getListFromArchive(
                gson = gson.value,
                fileName = "donate-items.json",
                type = typeToken.type
            )
            // update retries its lambda until a compare-and-set succeeds, so blocks that finish
            // together and write different fields do not overwrite each other. Because the lambda
            // can run more than once, it must stay free of side effects.
            configurationsJsonStateFlow.update {
                // Only the inner array is kept, so the rest of DonateItemList is not stored.
                it.copy(donateItemsList = donateItemList.array)
            }
        },
        viewModelAsync { CarColorsLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { TalmeTixTask(gson = gson) },
        viewModelAsync { SmiListTask(gson = gson) },
        viewModelAsync { SmiEditorBodyTask(gson = gson) },
        viewModelAsync { TuneListTask(gson = gson) },
        viewModelAsync { TuneScreensTask(gson = gson) },
        viewModelAsync {
            // Without the token, erasure would hide TuneVinylsObj, and Gson would fill the list
            // with untyped map objects instead.
            val typeToken = object : TypeToken<ArrayList<TuneVinylsObj>>() {}
            val tuneVinylsList: ArrayList<TuneVinylsObj> = getListFromArchive(
                gson = gson.value,
                fileName = "tune-vinyls.json",
                type = typeToken.type
            )
            configurationsJsonStateFlow.update {
                // The parsed list is stored as it is, unlike the wrapper responses, which are each
                // reduced to one inner list.
                it.copy(tuneVinylsList = tuneVinylsList)
            }
        },
        viewModelAsync {
            val typeToken = object : TypeToken<AccessoriesResponse>() {}
            val accessoriesResponse: AccessoriesResponse = getListFromArchive(
                gson = gson.value,
                fileName = "inventory.json",
                type = typeToken.type
            )
            configurationsJsonStateFlow.update {
                // Only arrayItems from the inventory wrapper reaches the state.
                it.copy(accessoriesResponseList = accessoriesResponse.arrayItems)
            }
        },
        viewModelAsync {
            val typeToken = object : TypeToken<SkinsResponse>() {}
            val skinsResponse: SkinsResponse = getListFromArchive(
                gson = gson.value,
                fileName = "skins.json",
                type = typeToken.type
            )
            configurationsJsonStateFlow.update {
                // Only skinsList is kept from SkinsResponse.
                it.copy(skinsResponse = skinsResponse.skinsList)
            }
        },
        viewModelAsync {
            // List is an interface, so Gson builds a concrete list for it. The token still carries
            // VehiclesDTO as the element type.
            val typeToken = object : TypeToken<List<VehiclesDTO>>() {}
            val vehiclesDTO: List<VehiclesDTO> = getListFromArchive(
                gson = gson.value,
                fileName = "vehicles.json",
                type = typeToken.type
            )
            configurationsJsonStateFlow.update {
                it.copy(vehiclesDTO = vehiclesDTO)
            }
        },
        viewModelAsync {
            val typeToken = object : TypeToken<SocialInteractionList>() {}
            val socialInteractionList: SocialInteractionList = getListFromArchive(
                gson = gson.value,
                fileName = "social-interaction.json",
                type = typeToken.type
            )
            configurationsJsonStateFlow.update {
                // Only arraySocialInteraction is kept from the wrapper.
                it.copy(socialInteractionList = socialInteractionList.arraySocialInteraction)
            }
        },
        viewModelAsync { FamilySystemLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { CalendarLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { CasesLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { BpRewardsLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { TanpinBannerLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { CinematicLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { CraftItemsLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { CraftItemCategoriesLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { CraftFilterCategoriesLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { MarketFilterCategoriesLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { MarketVipLimitsLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { MarketDeliveryFilterLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { FractionMenuDocumentsLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { FractionMenuStoreLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { FractionTaskLoader(this@JsonRequestCoroutine, gson).load() },
        viewModelAsync { JalriViaTask(gson = gson) }
    )

    // awaitAll suspends until every Deferred completes. If one fails, it resumes with that
    // exception without waiting for the rest, so the state flow may then hold only some of the
    // fields.
    listOfTypes.awaitAll()
}
