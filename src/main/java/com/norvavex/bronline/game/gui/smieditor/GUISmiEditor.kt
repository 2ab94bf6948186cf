package com.norvavex.bronline.game.gui.smieditor

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.databinding.SmiEditorBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.smieditor.adapters.SmiEditorBodyAdapter
import com.norvavex.bronline.game.gui.smieditor.adapters.SmiListAdapter
import com.norvavex.bronline.game.gui.smieditor.data.SmiEditorBodyObj
import com.norvavex.bronline.game.gui.smieditor.data.SmiInfo
import com.norvavex.bronline.game.gui.smieditor.viewmodel.SmiEditorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The SMI (news and advert) editor: four linked columns; the checked entries, the typed text and
 * the typed price make the advert, which Send gives to the engine. The columns come from the
 * archive's editor body and catalogue ([SmiListObserver]); the engine's "a" is the queue.
 */
class GUISmiEditor : BaseFragment<SmiEditorBinding>() {
    val carColorsStore: JNIActivityViewModel by activityViewModels<JNIActivityViewModel>()

    val smiEditorFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SmiEditorViewModel(SmiEditorSender(GuiManager.getInstance())) as T
    }

    val viewModel: SmiEditorViewModel by lazy {
        ViewModelProvider(this, smiEditorFactory).get(SmiEditorViewModel::class.java)
    }

    var inputText = ""
    var numberText = ""
    var displayText = ""
    var isEditing = false
    var selectedPosition = 0

    private val firstColumn by lazy { SmiEditorBodyAdapter(SmiEditorBodyClickHandler(this)) }
    private val secondColumn by lazy { SmiEditorBodyAdapter(SmiEditorBodyClickHandler(this)) }

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): SmiEditorBinding = SmiEditorBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.smiColumn1.setUp(firstColumn)
        binding.smiColumn2.setUp(secondColumn)
        binding.smiColumn3.layoutManager = LinearLayoutManager(requireContext())
        binding.smiColumn4.layoutManager = LinearLayoutManager(requireContext())
        binding.smiInputText.addTextChangedListener(TextInputWatcher(this))
        binding.smiInputNumber.addTextChangedListener(NumberTextWatcher(this))
        binding.smiSend.setOnClickListener { viewModel.sendAdvert(buildSummary()) }
        binding.smiClose.setOnClickListener { close() }
        getInitialJson()?.let(viewModel::onJsonReceived)
        val scope = viewLifecycleOwner.lifecycleScope
        // Dispatched after the opening transaction: an unreadable catalogue opens the notice
        // screen, which can't be shown while this one is still being added.
        scope.launch(Dispatchers.Main) { SmiListObserver(this@GUISmiEditor).observe() }
        scope.launch { SmiEditorBodyListObserver(this@GUISmiEditor).observe() }
        scope.launch { ObjectListObserver(this@GUISmiEditor).observe() }
        scope.launch { StringListObserver(this@GUISmiEditor).observe() }
        scope.launch { StringObserver(this@GUISmiEditor).observe() }
        scope.launch { NumberValueObserver(this@GUISmiEditor).observe() }
        scope.launch {
            viewModel.secondColumnFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { secondColumn.setItems(it) }
        }
        scope.launch {
            viewModel.thirdColumnFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { binding.smiColumn3.showEntries(it) }
        }
    }

    override fun onJsonReceived(json: JSONObject) = viewModel.onJsonReceived(json)

    private fun RecyclerView.setUp(columnAdapter: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = columnAdapter
    }

    /** A column of editor entries, or of catalogue cars or accessories. */
    private fun RecyclerView.showEntries(entries: List<Any>) {
        adapter = if (entries.isNotEmpty() && entries.all { it is SmiInfo }) {
            SmiListAdapter(SmiCheckedHandler(this@GUISmiEditor)).also { it.setItems(entries.filterIsInstance<SmiInfo>()) }
        } else {
            SmiEditorBodyAdapter(SmiEditorBodyClickHandler(this@GUISmiEditor)).also { it.setItems(entries.filterIsInstance<SmiEditorBodyObj>()) }
        }
    }

    fun updateBodies(bodies: List<SmiEditorBodyObj>) = firstColumn.setItems(bodies)

    fun updateObjects(objects: List<Any>) = binding.smiColumn4.showEntries(objects)

    /** The titles of the second, third and fourth columns. */
    fun updateStringList(titles: List<String>) {
        binding.smiTitle2.text = titles.getOrNull(0)
        binding.smiTitle3.text = titles.getOrNull(1)
        binding.smiTitle4.text = titles.getOrNull(2)
    }

    /** The advert: the checked entries' words, the typed text and the price. */
    fun buildSummary(): String = listOf(displayText, inputText, numberText).filter { it.isNotBlank() }.joinToString(" ")

    fun updateSummary(summary: String) {
        binding.smiSummary.text = summary
    }

    fun updateNumberState() {
        binding.smiPrice.text = numberText
    }

    fun setSelectedIndex(index: Int) = firstColumn.setSelectedIndex(index)

    /** Unchecking the first column's entry empties the columns that it filled. */
    fun clearFirstColumn() {
        secondColumn.setItems(emptyList())
        resetColumns()
    }

    /** Empties the third and fourth columns. */
    fun resetColumns() {
        binding.smiColumn3.showEntries(emptyList())
        prepareColumns()
    }

    /** Shows the third column from its entry [position]. */
    fun setActiveColumn(position: Int) = binding.smiColumn3.scrollToPosition(position)

    /** Empties the fourth column before the third is filled again. */
    fun prepareColumns() = binding.smiColumn4.showEntries(emptyList())

    fun refreshColumns() {
        listOf(binding.smiColumn1, binding.smiColumn2, binding.smiColumn3, binding.smiColumn4)
            .forEach { it.adapter?.notifyDataSetChanged() }
    }

    fun finishWithError() = close()

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 291
    }
}
