package com.norvavex.bronline.game.gui.socialnetworklink

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.SocialNetworkLinkBinding
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.socialnetworklink.adapters.SocialNetworkLinkAdapter
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.ClickOnButtonLambda
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.CloseInterfaceLambda
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.InitInterfaceLambda
import com.norvavex.bronline.game.gui.socialnetworklink.viewmodel.SocialNetworkLinkViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.StringResource

/**
 * The tree has neither the screen's fragment nor its id nor the JSON of its sender, so the engine
 * cannot open it: the test joins the view model, the binding and the adapter as the screen would
 * and records what reaches the sender.
 */
@RunWith(RobolectricTestRunner::class)
class SocialNetworkLinkTest {
    private val sent = mutableListOf<String>()
    private val vm = SocialNetworkLinkViewModel(object : ActionWithJson {
        override fun onButtonClick(buttonId: Int) { sent += "click $buttonId" }
        override fun sendIfActive() { sent += "sendIfActive" }
    }, StringResource().apply { attach(ApplicationProvider.getApplicationContext()) })

    private fun init(json: String) = vm.launchInScope(InitInterfaceLambda(JSONObject(json), vm))

    @Test
    fun linksShowAndOnlyTheActiveOneReportsItsClick() {
        init("""{"lk":[1,0]}""")
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        val binding = SocialNetworkLinkBinding(null, LayoutInflater.from(activity).inflate(R.layout.social_network_link, null))
        val adapter = SocialNetworkLinkAdapter()
        adapter.onButtonClickListener = { id, _ -> vm.launchInScope(ClickOnButtonLambda(vm, id!!)) }
        binding.socialNetworkLinkButtons.adapter = adapter
        adapter.updateButtons(vm.uiState.value.buttons)
        activity.setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()

        val items = binding.socialNetworkLinkButtons.children.toList()
        assertEquals(listOf("VK" to View.VISIBLE, "Telegram" to View.INVISIBLE), items.map {
            it.findViewById<TextView>(R.id.social_network_link_button_name)!!.text.toString() to
                it.findViewById<View>(R.id.social_network_link_button_aura)!!.visibility
        })
        items.forEach { it.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("click 0"), sent)

        // Closing with the checkbox set sends it; the screen closes.
        vm.setCheckboxActive(true)
        vm.launchInScope(CloseInterfaceLambda(vm))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("click 0", "sendIfActive"), sent)
        assertEquals(false, vm.uiState.value.isOpen)
    }

    @Test
    fun linkStatusesDefaultToActiveAndOnlyAPairIsTaken() {
        // Without "lk" both links are active; an "lk" that is not a pair keeps the links shown.
        init("{}")
        init("""{"lk":[0,0,0]}""")
        assertEquals(listOf(0 to 1, 1 to 1), vm.uiState.value.buttons.map { it.id to it.status })

        // Closing without the checkbox sends nothing.
        vm.launchInScope(CloseInterfaceLambda(vm))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>() to false, sent to vm.uiState.value.isOpen)
    }
}
