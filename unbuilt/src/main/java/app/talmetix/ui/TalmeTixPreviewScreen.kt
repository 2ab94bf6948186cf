/*
 * Compose preview that shows showBuyOptions centred on a full-size box with five sample
 * TalmeTixLevelUpItem entries. Each entry's price string matches its quantityPerTask, and donate
 * is 250 in all five. The close callback keeps its no-op default, and the buy callback ignores
 * both values.
 */
package app.talmetix.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.res.R
import oc.TalmeTixLevelUpItem

@Preview
@Composable
private fun TalmeTixPreview() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Only the first, third and fifth entries set itemsIsAction; the other two leave it at its
        // default.
        showBuyOptions(
            listOf(
                TalmeTixLevelUpItem(
                    price = "1",
                    quantityPerTask = 1,
                    donate = 250,
                    itemsIsAction = true,
                    itemResId = R.dimen._05wdp
                ),
                TalmeTixLevelUpItem(
                    price = "5",
                    quantityPerTask = 5,
                    donate = 250,
                    itemResId = R.dimen._10wdp
                ),
                TalmeTixLevelUpItem(
                    price = "10",
                    quantityPerTask = 10,
                    donate = 250,
                    itemsIsAction = true,
                    itemResId = R.dimen._10wdp
                ),
                TalmeTixLevelUpItem(
                    price = "35",
                    quantityPerTask = 35,
                    donate = 250,
                    itemResId = R.dimen._20wdp
                ),
                TalmeTixLevelUpItem(
                    price = "70",
                    quantityPerTask = 70,
                    donate = 250,
                    itemsIsAction = true,
                    itemResId = R.dimen._30wdp
                ),
            ),
            onBuyClick = { _: Int, _: Int -> }
        )
    }
}
