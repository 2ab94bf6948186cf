package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.res.ColorRes
import app.res.StringRes
import androidx.compose.foundation.text.appendInlineContent
import calendar.CalendarPage

/**
 * Stateless helper that builds localized [AnnotatedString] texts.
 * Each method resolves resources at composition time and therefore is [Composable].
 */
object ShopTextBuilder {

    /**
     * Builds the calendar title followed by the season name in the given color.
     * `showAllRewards` appends the "all rewards" hint.
     */
    @Composable
    fun buildSeasonTitle(
        page: CalendarPage = CalendarPage.MAIN,
        seasonId: Color,
        seasonName: String,
        showAllRewards: Boolean = false,
    ): AnnotatedString = buildAnnotatedString {
        // Every page other than MAIN uses the comeback title.
        if (page == CalendarPage.MAIN) {
            append(stringResource(StringRes.calendar_action_title))
        } else {
            append(stringResource(StringRes.calendar_action_comeback_title))
        }
        append(" ")
        // Only the season name takes the seasonId color. The title and the rewards hint keep the
        // default style.
        withStyle(
            SpanStyle(
                color = seasonId,
            ),
        ) {
            append(seasonName)
        }
        if (showAllRewards) {
            append(" ")
            append(stringResource(StringRes.calendar_event_title_all_rewards))
        }
    }

    /**
     * Builds "<current> / <max>" with a highlighted current value.
     * Picks one of two localised templates by `currentProgress`.
     */
    @Composable
    fun buildProgressText(
        currentProgress: Int,
        maxProgress: Int,
        color: Color,
    ): AnnotatedString = buildAnnotatedString {
        // Up to 7, the current value gets its own colored span. Above 7, one unstyled template
        // holds both numbers and color is ignored.
        if (currentProgress <= 7) {
            withStyle(
                SpanStyle(
                    color = color
                ),
            ) {
                append(stringResource(StringRes.common_number_value, currentProgress))
            }

            append(stringResource(StringRes.common_slash))

            append(stringResource(StringRes.common_number_value, maxProgress))
        } else {
            append(
                stringResource(
                    StringRes.common_current_and_max_values,
                    currentProgress,
                    maxProgress,
                ),
            )
        }
    }

    /**
     * Builds "<quantity> <inline content> = <total price>" with a highlighted total price.
     */
    @Composable
    fun buildTicketPriceText(quantity: Int = 1, price: Int): AnnotatedString = buildAnnotatedString {
        // Example: quantity 3 at price 50 gives total 150, shown as the highlighted price.
        val total = price * quantity

        append(quantity.toString())
        append(" ")
        // Together with the space after it, these spaces surround the inline content appended to
        // this builder.
        append(" ")
        appendInlineContent(CATCH_STREAMER_TICKET_TAG)
        append(" ")
        append(stringResource(StringRes.common_equals))
        append(" ")
        withStyle(SpanStyle(color = colorResource(ColorRes.yellow))) {
            append(stringResource(StringRes.catch_streamer_ticket_price, total))
        }
    }

    /**
     * Banner title for the gift purchase row. Picks STANDARD vs LEGENDARY
     * key based on [standard] and uppercases the localized string.
     */
    @Composable
    fun buildGiftPurchaseTitle(standard: Boolean): AnnotatedString {
        return buildAnnotatedString {
            if (standard) {
                // Kotlin's uppercase() is locale-invariant, so language-specific casing rules are
                // not applied.
                append(stringResource(StringRes.gift_purchase_title_standard).uppercase())
            } else {
                append(stringResource(StringRes.gift_purchase_title_legendary).uppercase())
            }
        }
    }

    const val CATCH_STREAMER_TICKET_TAG = "catchStreamerTicketTag"
}
