package com.norvavex.bronline.game.gui.fractions

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.norvavex.bronline.databinding.FractionsBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.fractions.adapters.FractionsShopAdapter
import dialogs.DialogData
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The fraction's store: the archive's items (fractionMenuStore.json) with their rendered models; a
 * first tap selects an item, a second buys it. The tree shows no JSON for the store:
 * a purchase sends `{"t":1,"id":uniqueId}` (inferred from the other screens' senders).
 */
class FractionsFragment : BaseFragment<FractionsBinding>() {
    private val mainViewModel: JNIActivityViewModel by activityViewModels<JNIActivityViewModel>()

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): FractionsBinding = FractionsBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.fractionsShopList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.fractionsClose.setOnClickListener { close() }
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.getConfigurationFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                val adapter = FractionsShopAdapter(it.fractionMenuStore, requireActivity())
                adapter.onItemClickListener = { uniqueItemId -> buy(uniqueItemId) }
                binding.fractionsShopList.adapter = adapter
            }
        }
    }

    /** The screen acts on no JSON pushed later. */
    override fun onJsonReceived(json: JSONObject) {
    }

    /**
     * Shows [dialogData] as a dialog over the activity (`FractionsSelectionCallback` kind 0); nothing
     * when it is null or the fragment has no activity.
     */
    fun showDialog(dialogData: DialogData?) {
        if (dialogData != null) {
            val activity = activity
            if (activity != null) {
                DialogPresenter(activity, dialogData, mainViewModel).show()
            }
        }
    }

    private fun buy(uniqueItemId: Int) =
        GuiManager.getInstance().sendJson(SCREEN_ID, JSONObject().put("t", 1).put("id", uniqueItemId))

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 292
    }
}
