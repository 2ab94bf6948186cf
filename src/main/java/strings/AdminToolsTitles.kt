package strings

import app.res.StringRes
import resources.StringResource

/**
 * The admin tools' category title for the engine's screen [screenType]: a player's reports are
 * titled with the player (as the report screen's title), other screens with [categoryTitle].
 */
fun StringResource.getCategoryTitle(
    screenType: Int,
    categoryTitle: String? = null,
    playerName: String? = null,
    playerId: Int = 0,
): String =
    if (playerName != null) getFormattedString(StringRes.admin_tools_report_title_text, playerName, playerId)
    else categoryTitle.orEmpty()
