package com.norvavex.bronline.game.gui.gasmangame.ui

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.norvavex.bronline.databinding.LoadingGasmanBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.gui.gasmangame.viewmodel.GasmanParentViewModel
import app.res.StringRes

class GasmanLoadingFragment : BaseFragment() {

    private val gasmanParentViewModel : GasmanParentViewModel by viewModels()
    private var animator: ValueAnimator? = null

    override fun inflateBinding(): ViewBinding {
        return LoadingGasmanBinding.inflate(layoutInflater)
    }

    override fun startLoadingAnimation() {
        // Counts 0 to 100 over 2.5 s. The accelerating curve keeps the percent low at first and
        // speeds it up near the end.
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
        val screen 			= binding as LoadingGasmanBinding
        screen.textViewLoadingPercents.text = getString(StringRes.common_value_and_percent,percentValue)
        // IntEvaluator truncates, so 100 appears only on the final frame. setLoading therefore
        // runs once per completed animation.
        if (percentValue == 100) {
            gasmanParentViewModel.setLoading()
        }
    }

    override fun onDestroyView() {
        // Cancelling stops update callbacks that would otherwise write to the binding after the
        // view is destroyed.
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }
}
