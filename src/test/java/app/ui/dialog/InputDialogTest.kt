/*
 * Shows InputDialog with "abc123" as its allowed characters. It checks how typed text is filtered,
 * when the send button becomes enabled and which callback each button runs. Button labels are read
 * upper-cased: "Send" is found as "SEND".
 */
package app.ui.dialog

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.ui.ComposeSemantics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputDialogTest {

    @Test
    fun typedAnswerIsFilteredAndSentOnlyWhenLongEnough() {
        var answer: String? = null
        var cancelled = false
        val screen = ComposeSemantics {
            InputDialog(
                titleText = "Your answer",
                hintText = "Type it here",
                buttonLeftText = "Send",
                buttonRightText = "Cancel",
                validationChars = "abc123".toCharArray(),
                enabled = false,
                onLeftClick = { answer = it },
                onRightClick = { cancelled = true }
            )
        }
        // The text field is the node that carries a SetText action; invoking that action stands
        // for typing.
        val field = screen.nodes().first { it.config.contains(SemanticsActions.SetText) }

        // The input keeps only the leading run of allowed characters: five is too short.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("abc12x3"))
        // "abc12x3" is cut at x to "abc12", five characters, and send stays disabled, so the
        // length needed lies above five.
        screen.settle()
        assertTrue(screen.clickable("SEND").config.contains(SemanticsProperties.Disabled))

        // "abc123z9" is cut at z to "abc123", six characters. That enables send, and it is the
        // exact string the left callback receives.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("abc123z9"))
        screen.settle()
        val send = screen.clickable("SEND")
        assertFalse(send.config.contains(SemanticsProperties.Disabled))
        send.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("abc123", answer)
        assertFalse(cancelled)

        // Clearing answer lets the null check prove that cancel does not also run the left
        // callback.
        answer = null
        screen.clickable("CANCEL").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(cancelled)
        assertNull(answer)
    }
}
