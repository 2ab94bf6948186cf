package resources

import android.content.Context

/**
 * The app's strings for code that holds no context (view models, workers): the graph hands it the
 * application context through [attach].
 */
class StringResource {
    private lateinit var context: Context

    fun attach(context: Context) {
        this.context = context
    }

    fun getString(id: Int): String = context.getString(id)

    /** The string [id] with [args] put in its placeholders. */
    fun getFormattedString(id: Int, vararg args: Any?): String = context.getString(id, *args)

    fun format(id: Int, vararg args: Any?): String = getFormattedString(id, *args)

    /** The sizes of the season-pass level packs on offer besides the one of all levels left. */
    val levels: List<Int> = listOf(1, 5, 10)

    /** The title of a pack of [levels] season-pass levels. */
    fun getLevelName(levels: Int): String = getFormattedString(R.string.black_pass_levels_pack, levels)

    /** The title of the pack of all season-pass levels left. */
    fun getLastLevelName(): String = getString(R.string.black_pass_levels_all)

    /** The question asked before [levels] season-pass levels are bought. */
    fun getBuyLevelsText(levels: Int): String = getFormattedString(R.string.buy_talmetix_levels, levels)

    /** The titles of the social-network link screen's VK and Telegram buttons. */
    val vkTitle: String get() = getString(R.string.social_network_link_vk)
    val telegramTitle: String get() = getString(R.string.social_network_link_telegram)

    /** The plates screen's currency line while no price has come. */
    fun item_available(): String = getString(R.string.item_available)

    /** The admin tools' report line for the engine's screen [screenType]: the category it is filed under. */
    fun getPlayerReport(screenType: Int, categoryTitle: String?): String = categoryTitle.orEmpty()

    /** The admin tools' template title for the engine's screen [screenType] (82: a template edited), with its category. */
    fun getTemplateTitle(screenType: Int, categoryTitle: String?): String =
        listOfNotNull(getString(R.string.admin_tools_edit), categoryTitle).joinToString(" ")
}
