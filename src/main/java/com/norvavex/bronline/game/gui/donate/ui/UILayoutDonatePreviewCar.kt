package com.norvavex.bronline.game.gui.donate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.res.StringRes
import com.norvavex.bronline.databinding.UILayoutDonatePreviewCarBinding
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import kotlinx.coroutines.launch

/**
 * The car preview beside the catalogue (a child of `GUIDonate`): the item selected last, with its
 * specs and prices (`SetDonatePriceObserverJob`, `SetDonateButtonTextJob`); its button asks to
 * confirm buying that item.
 */
class UILayoutDonatePreviewCar : Fragment() {
    private var _binding: UILayoutDonatePreviewCarBinding? = null
    val binding: ViewBinding get() = checkNotNull(_binding)

    val donateMainViewModel: DonateViewModel by activityViewModels {
        (App.appComponent as AppComponent2).donateViewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UILayoutDonatePreviewCarBinding.inflate(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.visibility = View.GONE
        lifecycleScope.launch { SetDonatePriceObserverJob(this@UILayoutDonatePreviewCar)() }
        lifecycleScope.launch { SetDonateButtonTextJob(this@UILayoutDonatePreviewCar)() }
        lifecycleScope.launch { donateMainViewModel.donateItemState.collect { view.visibility = View.VISIBLE } }
        (binding as UILayoutDonatePreviewCarBinding).button.setOnClickListener {
            val pos = donateMainViewModel.selectedPosition() ?: return@setOnClickListener
            donateMainViewModel.showConfirmation(
                text = getString(StringRes.donate_action_buy_item),
                itemIndex = pos,
                currency = "",
                title = getString(StringRes.common_confirmation),
                positiveText = getString(StringRes.common_yes),
                negativeText = getString(StringRes.common_no),
                listener = null,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
