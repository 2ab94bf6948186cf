package com.norvavex.bronline.game.gui.moduledialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.gui.sender.ScreenSender
import com.norvavex.bronline.R
import resources.StringResource

/**
 * The module dialog's view model (built by `ModuleDialogFactory`): its title, and the player's
 * answers, which go to the engine as requests of [ScreenSender] (screen 81): 1 confirms, 0 closes
 * (the codes are inferred: the tree shows the sender, not the dialog's calls).
 */
class ModuleDialog(
    private val stringResource: StringResource,
    private val screenSender: ScreenSender,
    application: Application,
) : AndroidViewModel(application) {
    val title: String
        get() = stringResource.getString(R.string.module_dialog_title)

    fun onConfirm() = screenSender.sendRequest(1)

    fun onClose() = screenSender.sendRequest(0)
}
