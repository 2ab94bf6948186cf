package com.norvavex.bronline.game.gui.woundsystem

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.norvavex.bronline.R
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.gui.woundsystem.viewmodel.WoundSystemViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import javax.inject.Inject
import org.json.JSONObject

/**
 * The wound system (layout `wound_system`): its action sends event 1 to the engine through the view
 * model's `GuiEventSender` (screen 40) and starts a 30 s timer, during which the action is locked
 * (the merged `FractionsProviderAction` kind 3 holds this: `onAction(1)`, `startTimer(30, true)`).
 */
class WoundSystemFragment : BaseFragment<ViewBinding>() {
    @Inject
    lateinit var woundSystemFactory: ViewModelProvider.Factory

    val viewModel: WoundSystemViewModel by lazy {
        ViewModelProvider(this, woundSystemFactory).get(WoundSystemViewModel::class.java)
    }

    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.wound_system, null, false)
        return ViewBinding { root }
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.root.findViewById<TextView>(R.id.wound_system_action)!!.setOnClickListener {
            viewModel.onAction(1)
            startTimer(30L, true)
        }
    }

    /** The screen acts on no JSON pushed later. */
    override fun onJsonReceived(json: JSONObject) {
    }

    /** Counts [seconds] down on the screen; while it runs the action is locked if [lockAction]. */
    fun startTimer(seconds: Long, lockAction: Boolean) {
        val action = binding.root.findViewById<TextView>(R.id.wound_system_action)!!
        val text = binding.root.findViewById<TextView>(R.id.wound_system_timer)!!
        action.isEnabled = !lockAction
        timer?.cancel()
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                text.text = ""
                action.isEnabled = true
            }
        }.start()
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    companion object {
        /** The id `GuiEventSender` sends the wound events to. */
        const val SCREEN_ID = 40
    }
}
