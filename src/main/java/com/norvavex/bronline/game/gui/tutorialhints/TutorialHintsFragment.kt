package com.norvavex.bronline.game.gui.tutorialhints

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.BaseTutorialHintsBinding
import com.norvavex.bronline.game.common.BaseFragment2
import com.norvavex.bronline.game.common.initialJson
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.ui.tutorial.ShowTasks
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import org.json.JSONObject

/**
 * The tutorial hints: the view hints' container or, on the new HUD, the Compose task list in
 * cvTutorial (the binding picks one by the state). A tap on the tasks reaches the engine through the
 * view model's onClickTask.
 */
class TutorialHintsFragment : BaseFragment2<TutorialViewModel, TutorialUiState>(R.layout.tutorial_hints) {

    val tutorialViewModel: TutorialViewModel by viewModels { factory }

    override val viewModel: TutorialViewModel
        get() = tutorialViewModel

    override fun setupPlots() {
        initialJson()?.let { json -> tutorialViewModel.launchInScope { tutorialViewModel.initJson(json, this) } }
        (binding() as BaseTutorialHintsBinding).cvTutorial.setContent {
            val state by tutorialViewModel.uiState.collectAsState()
            if (state.type == TutorialType.TASKS) {
                ShowTasks(
                    tasks = listOf(state.primaryHintText),
                    tasksAdditionalList = state.hints,
                    onClickTask = { tutorialViewModel.launchInScope { tutorialViewModel.onClickTask() } },
                )
            }
        }
    }

    override fun onUiStateChanged(uiState: TutorialUiState) {
    }

    override fun handleUpdate(ju: JSONObject) = tutorialViewModel.updateJson(ju)

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }
}
