package configuration

import com.norvavex.bronline.game.gui.craft.model.response.CommonFilterCategoriesResponse
import com.norvavex.bronline.game.gui.craft.model.response.CraftCategoriesResponse
import com.norvavex.bronline.game.gui.craft.model.response.CraftItemsJsonResponse
import com.norvavex.bronline.game.gui.craft.model.response.MarketDeliveryFiltersResponse
import com.norvavex.bronline.game.gui.donate.data.CarColorItem
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import com.norvavex.bronline.game.gui.familysystem.data.FamilySystemList
import com.norvavex.bronline.game.gui.fractions.data.FractionQuestsObj
import com.norvavex.bronline.game.gui.fractions.data.FractionsDocumentsObjList
import com.norvavex.bronline.game.gui.fractions.data.FractionsShopList
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.gui.smieditor.data.SmiEditorBodyObj
import com.norvavex.bronline.game.gui.smieditor.data.SmiList
import com.norvavex.bronline.game.gui.socialaction.data.SocialInteraction
import com.norvavex.bronline.game.gui.tuning.data.TuneGuiScreenObj
import com.norvavex.bronline.game.gui.tuning.data.TuneObj
import com.norvavex.bronline.game.gui.tuning.data.TuneVinylsObj
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsResponse
import com.norvavex.bronline.game.model.remote.response.calendar.CalendarResponse
import com.norvavex.bronline.game.model.remote.response.cases.CasesResponse
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaResponse
import com.norvavex.bronline.game.model.remote.response.marketplace.MarketplaceLimitsResponse
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import com.norvavex.bronline.game.model.remote.response.talmetix.TalmeTixItems
import com.norvavex.bronline.game.model.remote.response.tanpin.TanpinBannerDataResponse
import com.norvavex.bronline.game.model.remote.response.vehicles.VehiclesDTO
import com.norvavex.bronline.game.model.remote.response.videoplayer.PlayerResponse

/**
 * The configuration read from the engine's archive; each loader of JNIActivityViewModel fills
 * its own field. Until then a field holds its empty default.
 */
data class CarColorsState(
    val donateItemsList: List<DonateItem> = emptyList(),
    val carColors: List<CarColorItem> = emptyList(),
    val talmeTixInfo: TalmeTixItems = TalmeTixItems(),
    val carsAndAccessories: SmiList = SmiList(),
    val smiEditorBodyList: List<SmiEditorBodyObj> = emptyList(),
    val tuneList: List<TuneObj> = emptyList(),
    val tuneScreens: List<TuneGuiScreenObj> = emptyList(),
    val tuneVinylsList: List<TuneVinylsObj> = emptyList(),
    val accessoriesResponseList: List<InvItems> = emptyList(),
    val skinsResponse: List<SkinsDTO> = emptyList(),
    val vehiclesDTO: List<VehiclesDTO> = emptyList(),
    val socialInteractionList: List<SocialInteraction> = emptyList(),
    val familySystem: FamilySystemList = FamilySystemList(),
    val calendar: CalendarResponse = CalendarResponse(),
    val cases: CasesResponse = CasesResponse(),
    val bpRewards: BpRewardsResponse = BpRewardsResponse(),
    val tanpin: TanpinBannerDataResponse = TanpinBannerDataResponse(),
    val cinematic: PlayerResponse = PlayerResponse(),
    val craftItems: CraftItemsJsonResponse = CraftItemsJsonResponse(),
    val craftCategories: CraftCategoriesResponse = CraftCategoriesResponse(),
    val craftFilterCategories: CommonFilterCategoriesResponse = CommonFilterCategoriesResponse(),
    val marketFilterCategories: CommonFilterCategoriesResponse = CommonFilterCategoriesResponse(),
    val marketVipLimits: MarketplaceLimitsResponse = MarketplaceLimitsResponse(),
    val marketDeliveryFilters: MarketDeliveryFiltersResponse = MarketDeliveryFiltersResponse(),
    val fractionMenuDocuments: FractionsDocumentsObjList = FractionsDocumentsObjList(),
    val fractionMenuStore: FractionsShopList = FractionsShopList(),
    val fractionTask: FractionQuestsObj = FractionQuestsObj(),
    val eventInfo: JalriViaResponse = JalriViaResponse(),
)
