/*
 * Turns each screen action into a small JSON command and sends it through GuiManager to one fixed
 * screen id. The class holds no mutable state, and most commands carry a numeric "t" code, some
 * with a second fixed or caller-given key.
 */
package app.ui.screen

import app.extractor.ExtractorsProvider
import app.json.JsonObjectFactory
import com.norvavex.bronline.game.GuiManager
import org.json.JSONArray

/**
 * Контроллер экрана.
 *
 * Содержит только логику построения JSON и делегирует отправку GuiManager.
 */
class ScreenController(private val guiManager: GuiManager) {

    /**
     * Every command in this class goes to this single id, so changing it redirects all of them at
     * once.
     */
    private val SCREEN_ID = 73

    // t = 4, d = 1
    fun showFirstTab() {
        guiManager.send(SCREEN_ID, ExtractorsProvider.buildJsonPair("t", 4, 1, "d"))
    }

    // t = 4, d = 2
    fun showSecondTab() {
        guiManager.send(SCREEN_ID, ExtractorsProvider.buildJsonPair("t", 4, 2, "d"))
    }

    // c = 1, b = 1
    fun showCategory() {
        guiManager.send(SCREEN_ID, ExtractorsProvider.buildJsonPair("c", 1, 1, "b"))
    }

    // t = 7, b = index
    fun selectItem(index: Int) {
        guiManager.send(SCREEN_ID, ExtractorsProvider.buildJsonPair("t", 7, index, "b"))
    }


    // c = 1
    fun requestDetails() {
        guiManager.send(SCREEN_ID, JsonObjectFactory.createJsonWith(1, "c"))
    }

    // t = 6
    fun requestRefresh() {
        guiManager.send(SCREEN_ID, JsonObjectFactory.createJsonWith(6, "t"))
    }

    // t = 2, cs = itemId, type
    fun setItemType(itemId: Int, type: Int) {
        val json = ExtractorsProvider.buildJsonPair("t", 2, itemId, "cs")
        // The "type" key is added to the object returned by the pair builder, so it goes out in
        // the same message as the paired keys.
        json.put("type", type)
        guiManager.send(SCREEN_ID, json)
    }

    // t = 8
    fun requestAll() {
        guiManager.send(SCREEN_ID, JsonObjectFactory.createJsonWith(8, "t"))
    }

    // t = 5
    fun requestSummary() {
        guiManager.send(SCREEN_ID, JsonObjectFactory.createJsonWith(5, "t"))
    }

    // t = 1, cs = categoryId
    fun requestItems(categoryId: Int) {
        guiManager.send(SCREEN_ID, ExtractorsProvider.buildJsonPair("t", 1, categoryId, "cs"))
    }

    // отправка массивов bt1/bt2
    fun sendBetTypes(bt1List: List<Int>?, bt2List: List<Int>?) {
        // Each list is added only when it is non-null. A null list leaves its key out, while an
        // empty list still sends []. For example, (null, emptyList()) sends only "t" and "bt2":
        // [].
        val json = JsonObjectFactory.createJsonWith(3, "t")

        if (bt1List != null) {
            json.put("bt1", JSONArray(bt1List))
        }

        if (bt2List != null) {
            json.put("bt2", JSONArray(bt2List))
        }

        guiManager.send(SCREEN_ID, json)
    }
}
