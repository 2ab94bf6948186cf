package com.norvavex.bronline.game.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.GuiWindow
import com.norvavex.bronline.game.core.JNIActivity
import org.json.JSONObject

/**
 * A game screen shown as a fragment with a view binding. The engine opens it by the id that
 * [getLayoutId] returns, with its initial JSON ([getInitialJson]); later JSON reaches
 * [onJsonReceived].
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), GuiWindow {
    private var _binding: VB? = null

    val binding: VB
        get() = checkNotNull(_binding) { "binding read outside the view's lifetime" }

    /** The screen id that the engine opens this screen with. */
    abstract fun getLayoutId(): Int

    abstract fun createViewBinding(): VB

    /** Sets up the views once the binding exists. */
    abstract fun setUpAuthWebView(savedInstanceState: Bundle?)

    abstract fun onJsonReceived(json: JSONObject)

    fun getInitialJson(): JSONObject? = initialJson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createViewBinding().also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAuthWebView(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun open(arg: JSONObject, gm: GuiManager, ca: JNIActivity) = showScreen(getLayoutId(), arg, ca)

    override fun handleUpdate(ju: JSONObject) = onJsonReceived(ju)

    /** Removes the screen; the next JSON for its id opens it again. */
    fun close() = closeScreen(getLayoutId())

    /**
     * A click on an item's [view] (`ItemClickListener`): runs [action]; the view takes no further
     * click for [blockMillis] ms.
     */
    fun handleItemClick(view: View, blockMillis: Long, action: () -> Unit) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, blockMillis)
        action()
    }
}

/** Shows this screen in the activity's screen container with its initial JSON, tagged by [id]. */
internal fun Fragment.showScreen(id: Int, arg: JSONObject, ca: JNIActivity) {
    arguments = Bundle().apply { putString(GuiManager.ARG_JSON, arg.toString()) }
    ca.supportFragmentManager.beginTransaction()
        .add(ca.screenContainer.id, this, id.toString())
        .commitNowAllowingStateLoss()
}

/** The initial JSON that [showScreen] kept in the screen's arguments. */
internal fun Fragment.initialJson(): JSONObject? = arguments?.getString(GuiManager.ARG_JSON)?.let(::JSONObject)

/** Removes this screen; the next JSON for [id] opens it again. */
internal fun Fragment.closeScreen(id: Int) {
    GuiManager.getInstance().onWindowClosed(id)
    parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
}
