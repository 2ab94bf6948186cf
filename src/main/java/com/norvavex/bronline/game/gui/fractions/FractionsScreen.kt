package com.norvavex.bronline.game.gui.fractions

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.SearchPlayerBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.fractions.adapters.FractionsTestingAdapter
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The fraction's screen with its two tabs (layout `search_player`): the entry test of the document
 * the engine names under "d" (inferred), its questions from the archive's documents
 * (fractionMenuDocuments.json) through the tree's `FractionsTestingAdapter` (a first tap selects an
 * answer, a second confirms it: `{"t":1,"q":question,"a":answer}` goes to the engine and the next
 * question shows), and the player search (`editTextSearchPlayer`, whose search action sends
 * `{"t":2,"n":nick}`; a back press hides the keyboard, `SearchBackPressListener`). The JSON out is
 * inferred from the store's (292) form.
 */
class FractionsScreen : BaseFragment<SearchPlayerBinding>() {
    private val mainViewModel: JNIActivityViewModel by activityViewModels<JNIActivityViewModel>()

    private var documentId = 0

    private var questionNumber = 0

    val hostContext: Context
        get() = requireContext()

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): SearchPlayerBinding = SearchPlayerBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        val root = binding.root
        root.findViewById<View>(R.id.fractions_screen_tab_test)!!.setOnClickListener { selectTab(0) }
        root.findViewById<View>(R.id.fractions_screen_tab_search)!!.setOnClickListener { selectTab(1) }
        root.findViewById<View>(R.id.fractions_screen_close)!!.setOnClickListener { close() }
        binding.editTextSearchPlayer.setOnBackPressListener(SearchBackPressListener(this, binding))
        binding.editTextSearchPlayer.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            send(JSONObject().put("t", 2).put("n", view.text.toString()))
            true
        }
        root.findViewById<RecyclerView>(R.id.fractions_screen_answers)!!.layoutManager = LinearLayoutManager(requireContext())
        documentId = getInitialJson()?.optInt("d") ?: 0
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.getConfigurationFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { configuration ->
                // Parsed items skip the constructor, so no answer starts chosen.
                showTest(configuration.fractionMenuDocuments.list.orEmpty()
                    .filter { it.documentId == documentId }.map { it.copy(answerClicked = -1) })
            }
        }
        selectTab(0)
    }

    /** The screen acts on no JSON pushed later. */
    override fun onJsonReceived(json: JSONObject) {
    }

    /** Shows the test (0) or the player search (1). */
    fun selectTab(tab: Int) {
        binding.root.findViewById<View>(R.id.fractions_screen_test)!!.visibility = if (tab == 0) View.VISIBLE else View.GONE
        binding.editTextSearchPlayer.visibility = if (tab == 1) View.VISIBLE else View.GONE
    }

    private fun showTest(questions: List<com.norvavex.bronline.game.gui.fractions.data.FractionsTestingItem>) {
        if (questions.isEmpty()) return
        val question = binding.root.findViewById<TextView>(R.id.fractions_screen_question)!!
        questionNumber = 0
        question.text = questions[0].testingQuestion
        val adapter = FractionsTestingAdapter(questions)
        adapter.onItemClickListener = { answer ->
            send(JSONObject().put("t", 1).put("q", questionNumber).put("a", answer))
            if (questionNumber + 1 < questions.size) {
                questionNumber++
                question.text = questions[questionNumber].testingQuestion
                adapter.setQuestionNumber(questionNumber)
            }
        }
        binding.root.findViewById<RecyclerView>(R.id.fractions_screen_answers)!!.adapter = adapter
    }

    private fun send(json: JSONObject) = GuiManager.getInstance().sendJson(SCREEN_ID, json)

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 287
    }
}
