package com.norvavex.bronline.game.gui.tuning.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.norvavex.bronline.game.gui.tuning.GUITuning
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionViewModel
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningNotificationViewModel

/**
 * The tuning editor, a sub-screen of [GUITuning]'s [TuningMainFragment] as the colour list is: it shares
 * the tuning's view models, which its callbacks (`ViewModelLaunchCallback`, `TuningBitmapCallback`,
 * `ToggleSelectionCallback`) change. The tree holds no layout of it.
 */
class TuningEditorFragment : Fragment() {
    private val tuning: GUITuning get() = requireParentFragment().requireParentFragment() as GUITuning

    val actionViewModel by viewModels<TuningActionViewModel>(
        ownerProducer = { tuning },
        factoryProducer = { tuning.actionFactory },
    )

    val notificationViewModel by viewModels<TuningNotificationViewModel>(
        ownerProducer = { tuning },
        factoryProducer = { tuning.notificationFactory },
    )
}
