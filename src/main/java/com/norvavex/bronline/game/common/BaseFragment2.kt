package com.norvavex.bronline.game.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.GasManGameBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.GuiWindow
import com.norvavex.bronline.game.core.JNIActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A game screen shown as a fragment whose view is the data-bound layout [layoutId], with the view
 * model [viewModel] set as the layout's `vm`. Like the other screens it is a [GuiWindow] that the
 * engine opens with its initial JSON (kept in its arguments under [GuiManager.ARG_JSON]). The view
 * models come from [factory]; each state of the view model's `uiState` is handed to
 * [onUiStateChanged] while the view lives.
 */
abstract class BaseFragment2<VM : BaseViewModel<S>, S>(private val layoutId: Int) : Fragment(), GuiWindow {
    private var _binding: ViewDataBinding? = null

    /** Makes the screen's view models; set by whoever opens the screen. */
    lateinit var factory: ViewModelProvider.Factory

    abstract val viewModel: VM

    abstract fun onUiStateChanged(uiState: S)

    /** Sets up the views once the binding exists. */
    abstract fun setupPlots()

    fun binding(): ViewDataBinding = checkNotNull(_binding) { "binding read outside the view's lifetime" }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)
        return checkNotNull(bindings[layoutId]) { "no binding for layout $layoutId" }(view).also {
            _binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.setVariable(VM_VARIABLE, viewModel)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlots()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { onUiStateChanged(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun open(arg: JSONObject, gm: GuiManager, ca: JNIActivity) = showScreen(layoutId, arg, ca)

    /** The gas-man screen acts on no JSON pushed later. */
    override fun handleUpdate(ju: JSONObject) {
    }

    private companion object {
        /** The layouts' `vm` variable (the id that the bindings' setVariable takes). */
        const val VM_VARIABLE = 2

        /** The data binding of each layout, by its id. */
        val bindings: Map<Int, (View) -> ViewDataBinding> = mapOf(
            R.layout.fragment_gasman_game to { view -> GasManGameBinding(null, view) },
            // tutorial hints
            R.layout.tutorial_hints to { view -> com.norvavex.bronline.databinding.TutorialHintsBinding(null, view) },
        )
    }
}
