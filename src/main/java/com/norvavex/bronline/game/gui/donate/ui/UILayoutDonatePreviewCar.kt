/*
 * Shows the donate item chosen last as a rendered car with its colours, and stays hidden until the
 * first item arrives. Each item from the shared DonateViewModel and each colour tap call
 * buildPreview. buildPreview reads the chosen colour from the isSelected flags of the
 * configuration snapshot's car colours and asks GameRender for a new picture. A colour tap sets
 * those flags in place on the snapshot's own objects, so every reader of that list sees the
 * choice. The buy button hands the view model's selected position to its confirmation dialog.
 */
package com.norvavex.bronline.game.gui.donate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.res.StringRes
import com.norvavex.bronline.databinding.UILayoutDonatePreviewCarBinding
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.donate.data.CarColorItem
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import com.norvavex.bronline.game.gui.tuning.adapters.ColorsAdapter
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import kotlinx.coroutines.launch

/**
 * The car preview beside the catalogue (a child of `GUIDonate`): the item selected last, with its
 * specs and prices (`SetDonatePriceObserverJob`, `SetDonateButtonTextJob`); its button asks to
 * confirm buying that item. The engine renders the car in the colour chosen from the car colours
 * (`SetCarColorsObserverJob`); the picture fades in (`DonateRenderListener`).
 */
class UILayoutDonatePreviewCar : Fragment() {
    private var _binding: UILayoutDonatePreviewCarBinding? = null
    /**
     * Typed as ViewBinding, so the code below casts it to UILayoutDonatePreviewCarBinding; reading
     * it outside the view's lifetime throws IllegalStateException.
     */
    val binding: ViewBinding get() = checkNotNull(_binding)

    val donateMainViewModel: DonateViewModel by activityViewModels {
        (App.appComponent as AppComponent2).donateViewModelFactory
    }

    val jniActivityViewModel: JNIActivityViewModel by activityViewModels()

    var colorsAdapter: ColorsAdapter? = null

    /**
     * Null until the first item arrives, and buildPreview does nothing while it is null.
     */
    private var previewed: DonateItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UILayoutDonatePreviewCarBinding.inflate(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch { SetDonatePriceObserverJob(this@UILayoutDonatePreviewCar)() }
        viewLifecycleOwner.lifecycleScope.launch { SetDonateButtonTextJob(this@UILayoutDonatePreviewCar)() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected without flowWithLifecycle, so each item is shown and rendered until the
            // view is destroyed, even while the fragment is stopped.
            donateMainViewModel.donateItemState.collect {
                view.visibility = View.VISIBLE
                previewed = it
                buildPreview()
            }
        }
        colorsAdapter = ColorsAdapter(object : ColorsAdapter.ColorItemClickListener {
            override fun onColorClick(colorItem: CarColorItem, position: Int) {
                // Compares by identity, because data-class equality would also select any entry
                // whose colour and flags match the tapped one.
                jniActivityViewModel.getConfigurationFlow().value.carColors.forEach { it.isSelected = it === colorItem }
                colorsAdapter?.setSelectedPosition(position)
                buildPreview()
            }
        })
        (binding as UILayoutDonatePreviewCarBinding).donateCarPreviewColors.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = colorsAdapter
        }
        viewLifecycleOwner.lifecycleScope.launch { SetCarColorsObserverJob(this@UILayoutDonatePreviewCar)() }
        (binding as UILayoutDonatePreviewCarBinding).button.setOnClickListener {
            // With no selected position, the tap does nothing.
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

    /**
     * Asks the engine for the previewed car's picture in the colour chosen (its place in the car
     * colours); it fades in once rendered.
     */
    fun buildPreview() {
        val item = previewed ?: return
        // Flags false, true, false give 1; with none selected, -1 is raised to 0, the first
        // colour.
        val color = jniActivityViewModel.getConfigurationFlow().value.carColors.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        val image = (binding as UILayoutDonatePreviewCarBinding).donateCarPreviewImage
        // Hides the old picture until DonateRenderListener fades the new one in.
        image.alpha = 0f
        GameRender.getInstance().RequestRender(
            CAR_RENDER_TYPE, item.gameId, item.gameId, color, color, 20f, 180f, 45f, 1f,
            DonateRenderListener(this, image),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; the colour listener reaches the adapter through ?. and skips the
        // update once it is null.
        colorsAdapter = null
        _binding = null
    }

    private companion object {
        /** The engine's render type of a vehicle (inferred). */
        const val CAR_RENDER_TYPE = 1
    }
}

/** Shows [colors], the one marked selected as chosen. */
fun ColorsAdapter.updateColors(colors: List<CarColorItem>) {
    setItems(colors)
    // When no colour is marked, indexOfFirst gives -1, and that value is passed on unchanged.
    setSelectedPosition(colors.indexOfFirst { it.isSelected })
}
