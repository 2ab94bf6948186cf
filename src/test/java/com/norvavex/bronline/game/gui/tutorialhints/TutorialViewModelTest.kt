package com.norvavex.bronline.game.gui.tutorialhints

import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.preferences.SharedPreferencesStore
import com.norvavex.bronline.game.core.extension.toAnnotatedString
import kotlinx.coroutines.MainScope
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialViewModelTest {

    @Test
    fun tasksComeFromTheInitialJsonAndStepMessagesUpdateThem() {
        val prefs = SharedPreferencesStore(ApplicationProvider.getApplicationContext())
        prefs.saveSetting(1, "hud_version")
        val vm = TutorialViewModel(ActionWithJson(com.norvavex.bronline.game.GuiManager.getInstance()), prefs)

        // Colours are optional per task (white when missing); "mq" keeps its markup as spans.
        vm.initJson(JSONObject("""{"t":4,"m":2,"s":"Find the car","mq":"<b>Drive</b> home","mt":1,"ma":3,
            "aq":["Buy a car","Get a job"],"at":[1,0],"aa":[2,5],"ac":["#FF00FF00"]}"""), MainScope())
        var state = vm.uiState.value
        assertEquals(TutorialType.TASKS to true, state.type to state.hudVersion)
        assertEquals(listOf("Buy a car 1/2 ${Color.Green}", "Get a job 0/5 ${Color.White}"),
            state.hints.map { "${it.text} ${it.currentProgress}/${it.maxProgress} ${it.progressColor}" })
        assertEquals(1, state.primaryHintText.text.toAnnotatedString().spanStyles.size)

        // Keyboard messages only show or hide the keyboard; the rest of the message is not read.
        vm.updateJson(JSONObject("""{"keyboard":9,"t":0,"s":"ignored"}"""))
        assertEquals(true to "Find the car", vm.uiState.value.let { it.isKeyboardVisible to it.subtitle })

        // A hint-list step retypes the tasks' progress by index and drops the tasks past "at".
        vm.updateJson(JSONObject("""{"t":1,"m":3,"at":[2]}"""))
        state = vm.uiState.value
        assertEquals(listOf("Buy a car 2/2"), state.hints.map { "${it.text} ${it.currentProgress}/${it.maxProgress}" })
        assertEquals(3, state.step)

        // Without "t" a message is no step at all; t 2 sets the main hint's progress.
        vm.updateJson(JSONObject("""{"s":"ignored"}"""))
        assertEquals(state, vm.uiState.value)
        vm.updateJson(JSONObject("""{"t":2,"m":4,"mt":3}"""))
        assertEquals(3 to 4, vm.uiState.value.let { it.primaryHintText.currentProgress to it.step })
    }
}
