package app.ui.popup

import app.json.JsonObjectFactory
import com.norvavex.bronline.game.GuiManager

/**
 * Утилита для запуска экранов через GuiManager.
 */
class ScreenLauncher(private val guiManager: GuiManager) {

    /**
     * Отправляет на экран 100 JSON с "t" = 1
     */
    fun openMainScreen() {
        // Screen 100 is a separate target from the 73 used by ScreenController.
        guiManager.send(
            100,
            JsonObjectFactory.createJsonWith(1, "t")
        )
    }
}
