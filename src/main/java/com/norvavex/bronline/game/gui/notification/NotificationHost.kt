package com.norvavex.bronline.game.gui.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification2.NotificationObj
import com.norvavex.bronline.databinding.BaseBindingImpl
import com.norvavex.bronline.databinding.NotificationListBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.gui.notification.adapters.NotificationAdapter
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import com.norvavex.bronline.launcher.viewmodel.NotificationViewModel
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

/**
 * The in-game notice list, screen 13. Each JSON for 13 (from the engine, [CommandSender]'s notice
 * or [LocalNotification]) adds a notice: `t` type, `i` text, `d` duration in seconds, `s` sub id
 * (`o` is 1 in every JSON the tree sends). The adapter's reports (action, notification id, sub id,
 * position) go back to the engine on 13; a notice whose time ran out is removed.
 */
class NotificationHost : BaseFragment<NotificationListBinding>() {

    @Inject
    lateinit var factory: ProviderViewModelFactory<NotificationViewModel>

    private val viewModel: NotificationViewModel by viewModels { factory }

    private val adapter = NotificationAdapter()

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): NotificationListBinding = BaseBindingImpl.inflate(layoutInflater)

    @Suppress("UNCHECKED_CAST")
    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.setVariable(VM_VARIABLE_ID, viewModel)
        adapter.notificationClickListener = ShowNotificationAction(this) as (Int, Int, Int, Int) -> Unit
        binding.notificationList.layoutManager = LinearLayoutManager(requireContext())
        binding.notificationList.adapter = adapter
        getInitialJson()?.let(::onJsonReceived)
    }

    override fun onJsonReceived(json: JSONObject) {
        adapter.addNotification(
            NotificationObj(type = json.optInt("t"), bodyText = json.optString("i"), duration = json.optInt("d"), subId = json.optInt("s"))
        )
    }

    /**
     * A report of the adapter: [action] 999 click on the active notice, 0 its button, 1 its time ran
     * out, 2 clicked by id. The keys sent are inferred; the tree shows no handler of them.
     */
    fun onNotificationAction(show: Boolean, action: Int, notificationId: Int, subId: Int, position: Int) {
        GuiManager.getInstance().sendJson(
            SCREEN_ID,
            JSONObject().put("t", action).put("n", notificationId).put("s", subId).put("p", position),
        )
        if (action == 1) adapter.removeNotification(position)
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    private companion object {
        const val SCREEN_ID = 13
        const val VM_VARIABLE_ID = 2
    }
}
