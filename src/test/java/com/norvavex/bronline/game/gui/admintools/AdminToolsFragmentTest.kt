/*
 * Exercises the admin tools panel that JNIActivity opens under tag "200" when a message arrives on
 * 200, its JSON field t picking the screen type. Each test opens a screen with open(), then finds
 * a clickable semantics node by the joined text of its subtree and clicks it. It then compares the
 * messages JNILib.sent recorded for id 200. click() first forces a measure and layout, because
 * list rows appear in semantics only after a layout pass. It also clears the sent list, so each
 * check sees only that click's messages.
 */
package com.norvavex.bronline.game.gui.admintools

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ui.ComposeSemantics
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdminToolsFragmentTest {
    /**
     * Settles the Compose screen over five passes, enough for a click to reach the engine and the
     * UI to redraw.
     */
    private fun settle() = ComposeSemantics.settleScreen(5)

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins every text in the node's subtree with the default ", " separator; a row whose texts
     * are "Cheats" and "4" reads "Cheats, 4".
     */
    private fun SemanticsNode.text() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text }

    @Test
    fun enginePlayerInfoIsShownSkippingANonObjectEntryAndStatisticReachesEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        // The "pi" list holds a bare 5 between two objects; the panel is expected to skip it and
        // still show the HP 90 and Level 3 rows.
        JNIJSONTransport.receiveJson(
            200,
            "{\"t\":1,\"id\":7,\"pn\":\"Nick\",\"pi\":[{\"p\":2,\"n\":\"HP\",\"v\":90},5,{\"p\":1,\"n\":\"Level\",\"v\":3}]}",
        )
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("200") as AdminToolsFragment
        val view = (screen.requireView() as ViewGroup).getChildAt(0)
        // The list's rows are composed in a layout pass, which Robolectric does not run here.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        val root = view as ViewRootForTest
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.all().map { it.text() }
        assert("Player information" in texts)
        assert("HP" in texts && "90" in texts)
        assert("Level" in texts && "3" in texts)

        JNILib.sent.clear()
        val statistic = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .first { it.config.contains(SemanticsActions.OnClick) && it.text() == "STATISTIC" }
        statistic.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // STATISTIC on screen type 1 is expected to send one message on 200, carrying t 1 and b 1.
        assertEquals(listOf("200 {\"t\":1,\"b\":1}"), JNILib.sent.filter { it.first == 200 }.map { "${it.first} ${it.second}" })
    }

    /**
     * Builds a fresh activity, opens the panel with the given JSON and returns the fragment with
     * the ComposeView root that the searches run on.
     */
    private fun open(json: String): Pair<AdminToolsFragment, ViewRootForTest> {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(200, json)
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("200") as AdminToolsFragment
        return screen to (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
    }

    /**
     * Measures and lays out at the current size before searching, then clicks the first clickable
     * node whose text matches exactly and settles.
     */
    private fun ViewRootForTest.click(text: String) {
        val view = this.view
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        JNILib.sent.clear()
        semanticsOwner.unmergedRootSemanticsNode.all()
            .first { it.config.contains(SemanticsActions.OnClick) && it.text() == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Only messages on id 200 are kept, formatted as "id json" to compare as plain strings.
     */
    private fun sentToPanel() = JNILib.sent.filter { it.first == 200 }.map { "${it.first} ${it.second}" }

    @Test
    fun patternPanelOfScreenType6SendsShowAllPatterns() {
        val (screen, root) = open("{\"t\":6}")
        root.click("SHOW ALL PATTERNS")
        // On type 6, SHOW ALL PATTERNS is expected to send b 0.
        assertEquals(listOf("200 {\"t\":6,\"b\":0}"), sentToPanel())
        screen.requireActivity().finish()
    }

    @Test
    fun punishmentDialogOfScreenType7SendsTheChosenCategoryAndTitlesItByIt() {
        val (screen, root) = open("{\"t\":6}")
        // Nothing the engine sends opens type 7; the tree's toggle (`AdminToolsToggleAction`) sets it.
        (screen.getViewModel() as AdminToolsViewModel).setScreenType(7)
        settle()
        // In a long run Compose's global snapshot observer may be left from an earlier test.
        Snapshot.sendApplyNotifications()
        settle()
        root.click("KICK")
        assertEquals(listOf("200 {\"t\":7,\"b\":3}"), sentToPanel())
        // The category title resource is expected to follow the chosen button, here KICK.
        assertEquals(R.string.admin_tools_kick, (screen.getViewModel() as AdminToolsViewModel).uiState.value.getCategoryTitleResId())
        screen.requireActivity().finish()
    }

    @Test
    fun addNewPatternOpensTheTemplateFormWhoseSaveSendsTheTemplate() {
        val (screen, root) = open("{\"t\":6}")
        root.click("ADD NEW PATTERN")
        assertEquals(listOf("200 {\"t\":6,\"b\":1}"), sentToPanel())
        Snapshot.sendApplyNotifications()
        settle()
        // Editable fields are found through their SetText action, in tree order.
        val fields = root.semanticsOwner.unmergedRootSemanticsNode.all().filter { it.config.contains(SemanticsActions.SetText) }
        // Title and body; the numeric field shows only for a category with a punishment time.
        assertEquals(2, fields.size)
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Cheats"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Using cheats"))
        settle()
        root.click("SAVE")
        // SAVE sends t 11 with the two field values as bn and be, and the screen type stays 6.
        assertEquals(listOf("200 {\"t\":11,\"bn\":\"Cheats\",\"be\":\"Using cheats\"}"), sentToPanel())
        assertEquals(6, (screen.getViewModel() as AdminToolsViewModel).uiState.value.screenType)
        screen.requireActivity().finish()
    }

    @Test
    fun reportDialogOfScreenType3SendsCancelThenCloses() {
        val (screen, root) = open("{\"t\":3,\"id\":7,\"pn\":\"Nick\",\"tr\":\"stuck in a wall\"}")
        // The report title is built from the player name and id in the opening message.
        assert(root.semanticsOwner.unmergedRootSemanticsNode.all().any { it.text() == "Report title text: Nick 7" })
        root.click("CANCEL")
        // CANCEL is expected to send two messages in order: b 2 for type 3, then t 0.
        assertEquals(listOf("200 {\"t\":3,\"b\":2}", "200 {\"t\":0}"), sentToPanel())
        screen.requireActivity().finish()
    }

    @Test
    fun laterTemplateListOpensTheChooseTableWhoseChoiceReachesTheEngineAndClosesIt() {
        val (screen, root) = open("{\"t\":1,\"id\":7,\"pn\":\"Nick\",\"pi\":[]}")
        // A t 2 message arriving while type 1 is open fills the template table; the Flood row has
        // no "be".
        JNIJSONTransport.receiveJson(200, "{\"t\":2,\"bt\":[{\"bi\":4,\"bn\":\"Cheats\",\"be\":\"Using cheats\"},{\"bi\":9,\"bn\":\"Flood\"}]}")
        Snapshot.sendApplyNotifications()
        settle()
        root.click("Cheats, 4")
        root.click("CHOOSE")
        assertEquals(listOf("200 {\"t\":2,\"bi\":4}"), sentToPanel())
        // Choosing a template is expected to hide the table.
        assertEquals(false, (screen.getViewModel() as AdminToolsViewModel).uiState.value.isShowTable)
        screen.requireActivity().finish()
    }
}
