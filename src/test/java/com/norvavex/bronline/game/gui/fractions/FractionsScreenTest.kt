/*
 * Runs the faction documents screen, opened by {"d":2} on id 287 with questions from an archive
 * folder. Each answer takes two taps: the first sends nothing, the second sends the question index
 * and the answer's position and moves to the next question. The search tab then hides the test,
 * and the search field's IME action sends the typed nick as t 2.
 */
package com.norvavex.bronline.game.gui.fractions

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FractionsScreenTest {
    /**
     * The folder holding fractionMenuDocuments.json is taken as the whole archive.
     */
    private val archive = File(javaClass.getResource("/engine-archive/fractionMenuDocuments.json")!!.toURI()).parentFile

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun theDocumentsTestIsAnsweredQuestionByQuestionAndTheSearchSendsTheNick() {
        // Set before the activity is built, so the archive is in place from the start.
        System.setProperty("engine.archive", archive.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(287, """{"d":2}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("287") as FractionsScreen
        val root = screen.requireView()
        val question = root.findViewById<TextView>(R.id.fractions_screen_question)!!
        val answers = root.findViewById<RecyclerView>(R.id.fractions_screen_answers)!!
        // The list is laid out again before each lookup, since its rows change with each question;
        // index is the adapter position.
        fun answer(index: Int): View {
            answers.measure(0, 0); answers.layout(0, 0, 1000, 1000)
            return answers.findViewHolderForAdapterPosition(index)!!.itemView
        }
        assertEquals("Speed limit in town?", question.text.toString())

        JNILib.sent.clear()
        answer(1).performClick()
        // A first tap only chooses the answer.
        assertEquals(emptyList<String>(), JNILib.sent.filter { it.first == 287 }.map { it.second.toString() })
        answer(1).performClick()
        settle()
        assertEquals("Who may carry arms?", question.text.toString())
        answer(2).performClick()
        answer(2).performClick()
        settle()
        assertEquals("Belts on the back seat?", question.text.toString())
        answer(1).performClick()
        answer(1).performClick()
        // q counts the questions from 0 in the order shown, and a is the position tapped.
        assertEquals(listOf("""287 {"t":1,"q":0,"a":1}""", """287 {"t":1,"q":1,"a":2}""", """287 {"t":1,"q":2,"a":1}"""),
            JNILib.sent.filter { it.first == 287 }.map { "${it.first} ${it.second}" })

        JNILib.sent.clear()
        root.findViewById<View>(R.id.fractions_screen_tab_search)!!.performClick()
        // The search tab hides the whole test part.
        assertEquals(View.GONE, root.findViewById<View>(R.id.fractions_screen_test)!!.visibility)
        screen.binding.editTextSearchPlayer.setText("Anna_Lee")
        // The search action sends t 2 with the nick exactly as typed.
        screen.binding.editTextSearchPlayer.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("""287 {"t":2,"n":"Anna_Lee"}"""), JNILib.sent.filter { it.first == 287 }.map { "${it.first} ${it.second}" })
    }
}
