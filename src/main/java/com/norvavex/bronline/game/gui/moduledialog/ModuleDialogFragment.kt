/*
 * Shows the module dialog from a plainly inflated layout and wires its two buttons. Each button
 * first hands its answer to the ModuleDialog view model, which sends it to the engine, and then
 * closes the fragment. Text from the engine is applied by onJsonReceived, for the initial JSON at
 * setup and for later ones.
 */
package com.norvavex.bronline.game.gui.moduledialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.norvavex.bronline.R
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import org.json.JSONObject
import javax.inject.Inject

/**
 * The module dialog (layout `module_dialog`): the title, the text the engine gives under "tx"
 * (inferred), and two buttons; each sends its answer through [ModuleDialog] and closes the dialog.
 */
class ModuleDialogFragment : BaseFragment<ViewBinding>() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: ModuleDialog by lazy { ViewModelProvider(this, factory).get(ModuleDialog::class.java) }

    /**
     * Returns the screen id, not a layout resource; the view itself comes from createViewBinding.
     */
    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.module_dialog, null, false)
        // The binding only wraps the inflated root, so every view is found by id afterwards.
        return ViewBinding { root }
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        val root = binding.root
        root.findViewById<TextView>(R.id.module_dialog_title)!!.text = viewModel.title
        root.findViewById<TextView>(R.id.module_dialog_confirm)!!.setOnClickListener {
            viewModel.onConfirm()
            close()
        }
        root.findViewById<TextView>(R.id.module_dialog_close)!!.setOnClickListener {
            viewModel.onClose()
            close()
        }
        // Runs after the buttons are wired, so the initial text takes the same path as any later
        // JSON.
        getInitialJson()?.let(::onJsonReceived)
    }

    override fun onJsonReceived(json: JSONObject) {
        // A JSON without "tx" leaves the text that is already shown.
        if (json.has("tx")) binding.root.findViewById<TextView>(R.id.module_dialog_text)!!.text = json.optString("tx")
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    companion object {
        /** The id the dialog's `ScreenSender` sends to. */
        const val SCREEN_ID = 81
    }
}
