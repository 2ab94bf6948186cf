/*
 * Shows a loading screen whose label counts from 0 to 100 percent over two and a half seconds,
 * then tells the shared parent view model that loading has finished. The dependency graph supplies
 * the factory in onAttach, and the lazily created view model is built from it. setUpAuthWebView
 * starts the animation, and each frame goes to updateLoadingPercent. onDestroyView cancels the
 * animator so no frame reaches the released binding.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.databinding.LoadingGasmanBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanParentViewModel
import app.res.StringRes
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import org.json.JSONObject

class GasmanLoadingFragment : BaseFragment<LoadingGasmanBinding>() {

    /** Makes the screen's view model; set by the graph. */
    lateinit var factory: ViewModelProvider.Factory

    private val gasmanParentViewModel : GasmanParentViewModel by viewModels { factory }
    private var animator: ValueAnimator? = null

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    /** The loading screen's id (chosen: the tree shows none). */
    override fun getLayoutId() = 163

    override fun onJsonReceived(json: JSONObject) {
    }

    override fun createViewBinding(): LoadingGasmanBinding {
        return LoadingGasmanBinding.inflate(layoutInflater)
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) = startLoadingAnimation()

    fun startLoadingAnimation() {
        // The accelerating interpolator makes the count rise slowly and then faster; the final
        // frame reports exactly 100.
        animator = ValueAnimator.ofInt(0,100).apply {
            duration = 2500
            interpolator = AccelerateInterpolator(1.5f)
            addUpdateListener ( ::updateLoadingPercent )
            start()
        }
    }

    /**
     * Update loading screen percentages
     *
     * @param animation Animator
     */
    private fun updateLoadingPercent(animation: ValueAnimator) {
        val percentValue 	= animation.animatedValue as Int
        val screen 			= binding
        screen.textViewLoadingPercents.text = getString(StringRes.common_value_and_percent,percentValue)
        // setLoading is called only on the frame that reports 100, not on earlier frames.
        if (percentValue == 100) {
            gasmanParentViewModel.setLoading()
        }
    }

    override fun onDestroyView() {
        // Cancelling stops further update callbacks, which would otherwise read binding after the
        // view is gone.
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }
}
