/*
 * Checks the level-up dialog of TalmeTixMainViewModel: which level packs it offers for the levels
 * left and what confirmation a tap asks for. The view model gets an ActionWithJson proxy that
 * fails on any call, so the test also proves that nothing is sent to the engine. Confirmations are
 * gathered by collecting objForDialogConfirmation on the main dispatcher before the dialog is
 * shown.
 */
package app.talmetix.ui

import actions.ActionWithJson
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.gui.messages.GuiMessageSender
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixMainViewModel
import dialogs.ConfirmationDialogData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.StringResource
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LevelUpDialogTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The dialog only asks for a confirmation; nothing may reach the engine from it. */
    private val noSends = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActionWithJson::class.java)) { _, method, _ ->
        fail("sent ${method.name}")
    } as ActionWithJson

    /**
     * Builds the view model with a StringResource attached to the test application. It then writes
     * maxLevel and purchasedLevels straight into its state, so the level counts need no engine
     * message.
     */
    private fun viewModel(maxLevel: Int, purchasedLevels: Int) =
        TalmeTixMainViewModel(noSends, StringResource().apply { attach(app) }, app).apply {
            mutableUiState.update { it.copy(maxLevel = maxLevel, purchasedLevels = purchasedLevels) }
        }

    @Test
    fun dialogOffersThePacksLeftAndATapAsksToConfirmThePurchase() {
        val viewModel = viewModel(maxLevel = 50, purchasedLevels = 20)
        val confirmations = mutableListOf<ConfirmationDialogData>()
        // Dispatchers.Main.immediate starts the collector at once on the test's main thread, so it
        // is already collecting when the tap emits.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            viewModel.objForDialogConfirmation.collect { confirmations += it }
        }
        val screen = ComposeSemantics { showLevelUpDialog(DonateViewModel(GuiMessageSender(GuiManager.getInstance()), LocalNotification(GuiManager.getInstance())), viewModel) }

        val packs = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) }.flatMap { screen.texts(it) }
        // The packs in the order offered, read from the texts of each clickable node.
        assertEquals(listOf("+1 lvl", "+5 lvl", "+10 lvl", "All levels"), packs)

        screen.clickable("All levels").config[SemanticsActions.OnClick].action!!.invoke()
        screen.settle()
        // Worked numbers: maxLevel 50 with 20 bought leaves 50 - 20 - 1 = 29 levels for "All
        // levels", and 29 × 150 = 4350. The second test fits the same rule: 7 - 1 - 1 = 5 levels,
        // and 5 × 150 = 750.
        assertEquals(
            listOf(
                ConfirmationDialogData(
                    text = "Buy 29 levels?", price = 4350, levels = 29, icoPriceText = "BC", caption = "Confirmation",
                    bntOkText = "Apply", btnCancelText = "Cancel", additionalText = null, actionType = 0,
                ),
            ),
            confirmations,
        )
    }

    @Test
    fun onlyPacksSmallerThanTheLevelsLeftAreOfferedAndNoneWhenNothingIsLeft() {
        // 7 levels, 1 bought: 5 left, so the pack of 5 gives way to the one of all 5 left.
        assertEquals(
            listOf("+1 lvl" to 150, "All levels" to 750),
            viewModel(maxLevel = 7, purchasedLevels = 1).buildLevelItems().map { it.title to it.price },
        )
        // 21 - 20 - 1 = 0 levels left, so no pack is built, not even "All levels".
        assertEquals(emptyList<Any>(), viewModel(maxLevel = 21, purchasedLevels = 20).buildLevelItems())
    }
}
