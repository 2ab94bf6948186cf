package com.norvavex.bronline.game.gui.drivingschool.ui

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.norvavex.bronline.R
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.gui.drivingschool.viewmodel.DrivingSchoolViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import org.json.JSONObject

/**
 * The driving school (layout `driving_school`): its pages, each in a scroll view whose
 * `ScrollChangeListener` reports the page read once it is scrolled to its end (a page whose text fits,
 * which cannot scroll, once it is laid out), and the result
 * dialog (`DrivingSchoolDialogScreen`), whose closing is reported and closes the school. JSON in
 * (inferred): "p" the pages' texts, "r" the result text (opening or later JSON).
 */
class DrivingSchoolPageScreen : BaseFragment<ViewBinding>() {
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: DrivingSchoolViewModel by lazy {
        ViewModelProvider(this, factory).get(DrivingSchoolViewModel::class.java)
    }

    var resultDialog: DrivingSchoolDialogScreen? = null
        private set

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.driving_school, null, false)
        return ViewBinding { root }
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        getInitialJson()?.let(::onJsonReceived)
    }

    override fun onJsonReceived(json: JSONObject) {
        json.optJSONArray("p")?.let { pages ->
            val list = binding.root.findViewById<LinearLayout>(R.id.driving_school_pages)!!
            list.removeAllViews()
            for (i in 0 until pages.length()) {
                val page = layoutInflater.inflate(R.layout.driving_school_page, list, false) as NestedScrollView
                page.findViewById<TextView>(R.id.driving_school_page_text)!!.text = pages.optString(i)
                page.setOnScrollChangeListener(ScrollChangeListener(this, i))
                page.doOnLayout { onPageScrolled(this, i, page) }
                list.addView(page)
            }
        }
        if (json.has("r")) {
            resultDialog = DrivingSchoolDialogScreen(requireContext()).apply {
                resultDialogClickListener = {
                    viewModel.onResultClosed()
                    close()
                }
                show(json.optString("r"))
            }
        }
    }

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 286

        /** A page at its end (it can scroll down no further, or not at all) is read. */
        @JvmStatic
        fun onPageScrolled(screen: DrivingSchoolPageScreen, index: Int, view: NestedScrollView) {
            if (!view.canScrollVertically(1)) screen.viewModel.onPageRead(index)
        }
    }
}
