package com.norvavex.bronline.game.gui.smieditor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.gui.smieditor.SmiEditorSender
import com.norvavex.bronline.game.gui.smieditor.data.SmiEditorBodyObj
import com.norvavex.bronline.game.gui.smieditor.data.SmiList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The SMI (news and advert) editor: four linked columns from the archive's editor body and catalogue.
 * A choice in one column fills the next; each checked entry puts its words into a slot of the advert
 * text; the engine's "a" is the number of adverts in the queue.
 */
class SmiEditorViewModel(private val sender: SmiEditorSender) : ViewModel() {
    private val bodies = MutableStateFlow<List<SmiEditorBodyObj>>(emptyList())
    private val secondColumnEntries = MutableSharedFlow<List<SmiEditorBodyObj>>(replay = 1)
    internal val thirdColumnFlow = MutableSharedFlow<List<Any>>(replay = 1)
    internal val thirdColumnLiveData = MutableLiveData<List<SmiEditorBodyObj>>()
    private val fourthColumnEntries = MutableSharedFlow<List<Any>>(replay = 1)
    private val titles = MutableStateFlow(listOf("", "", ""))
    private val slots = sortedMapOf<Int, String>()
    private val text = MutableStateFlow("")
    private val queue = MutableStateFlow(0)

    /** The first column's entry whose choice filled the second column, and the chosen entries of the next two. */
    val secondColumn = MutableStateFlow<SmiEditorBodyObj?>(null)
    val thirdColumn = MutableStateFlow<SmiEditorBodyObj?>(null)
    val fourthColumn = MutableStateFlow<SmiEditorBodyObj?>(null)

    internal var smiList: SmiList? = null

    fun bodyList(): Flow<List<SmiEditorBodyObj>> = bodies
    fun columnsState(): StateFlow<List<SmiEditorBodyObj>> = bodies
    fun columns(): List<SmiEditorBodyObj> = bodies.value
    fun secondColumnFlow(): MutableSharedFlow<List<SmiEditorBodyObj>> = secondColumnEntries
    fun fourthColumnFlow(): MutableSharedFlow<List<Any>> = fourthColumnEntries
    fun objectList(): Flow<List<Any>> = fourthColumnEntries
    fun stringList(): Flow<List<String>> = titles
    fun textValue(): Flow<String> = text
    fun numberValue(): Flow<Int> = queue
    fun currentSmiList(): SmiList? = smiList

    fun setSmiList(list: SmiList) {
        smiList = list
    }

    fun setBodyList(list: List<SmiEditorBodyObj>) {
        bodies.value = list
    }

    fun setSecondColumnTitle(title: String?) = setColumnTitle(0, title)
    fun setTitle(title: String?) = setColumnTitle(1, title)
    fun setFourthColumnTitle(title: String?) = setColumnTitle(2, title)

    private fun setColumnTitle(column: Int, title: String?) {
        titles.value = titles.value.toMutableList().also { it[column] = title.orEmpty() }
    }

    /** Fills the second column for the first column's entry at [position]; returns that entry. */
    suspend fun getSmiListByIndex(position: Int): SmiEditorBodyObj? {
        SetSecondColumnLambda(position, this)()
        return columns().getOrNull(position)
    }

    /** Fills the third column for the second column's entry [index] (of the first column's [parentIndex]); returns it. */
    suspend fun getThirdColumn(index: Int?, parentIndex: Int?): SmiEditorBodyObj? {
        val entry = secondColumnEntries.replayCache.lastOrNull()?.firstOrNull { it.index == index }
        setThirdColumn(entry)
        return entry
    }

    /** Fills the fourth column for the third column's [entry]. */
    suspend fun getFourthColumn(entry: SmiEditorBodyObj): SmiEditorBodyObj {
        SetFourthColumnLambda(entry, this)()
        return entry
    }

    /** Puts [words] into the advert's slot [position]; null clears the slot. */
    fun updateSmi(position: Int, words: String?) {
        if (words == null) slots.remove(position) else slots[position] = words
        text.value = slots.values.joinToString(" ")
    }

    fun applyValue(count: Int) {
        queue.value = count
    }

    fun onJsonReceived(json: JSONObject) = updateValueOfQueue(json)

    fun showError(message: String) {
        LocalNotification(GuiManager.getInstance()).show(message)
    }

    fun sendAdvert(advert: String) = sender.send(advert)
}
