/*
 * Parses a tutorial JSON payload into hint items and writes them into the view model's state in
 * one update, together with the HUD flag read from preferences. The state field and the
 * preferences repository both come from TutorialViewModel. A cancelled scope stops the call before
 * any state changes.
 */
package com.norvavex.bronline.game.gui.tutorialhints

import androidx.concurrent.futures.g_2
import com.norvavex.bronline.game.core.extension.parseColor
import com.norvavex.bronline.game.core.extension.toSpanned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal fun TutorialViewModel.initJson(
    cefJson: JSONObject,
    scope: CoroutineScope
) {

    // Defaults to -1 when the setting is absent, which makes isNewHud below false; only a stored 1
    // counts as the new HUD.
    val hudVersion = preferencesRepository.getSetting(-1, "hud_version")

    // ==============================
    // RAW FIELDS
    // ==============================

    val rawT = cefJson.optInt("t")
    val rawM = cefJson.optInt("m")

    // Throws CancellationException if the scope has been cancelled, so a cancelled parse leaves
    // the state untouched.
    scope.ensureActive()

    val h = cefJson.optString("h", "")
    val s = cefJson.optString("s", "")

    val mq = cefJson.optString("mq", "")
    val mt = cefJson.optInt("mt")
    val ma = cefJson.optInt("ma")
    // A missing colour falls back to opaque white, and missing numeric fields read as 0 through
    // optInt.
    val mc = cefJson.optString("mc", "#FFFFFFFF")

    val aq = cefJson.optJSONArray("aq")
    val at = cefJson.optJSONArray("at")
    val aa = cefJson.optJSONArray("aa")
    val ac = cefJson.optJSONArray("ac")

    // ==============================
    // PARSE TYPE
    // ==============================

    val type = when (rawT) {
        // Only t = 4 selects TASKS here, whereas updateJson maps 1 and 2 to TASKS and 4 to NONE.
        4 -> TutorialType.TASKS
        else -> TutorialType.GUIDE
    }

    // ==============================
    // PARSE HINTS (optional)
    // ==============================

    val questArray: List<String> = aq?.let { g_2.j(it) }.orEmpty()
    val typeArray: List<Int> = at?.let { g_2.i(it) }.orEmpty()
    val textArray: List<Int> = aa?.let { g_2.i(it) }.orEmpty()
    val colorArray: List<String> = ac?.let { g_2.j(it) }.orEmpty()

    val hints = mutableListOf<TutorialHintItem>()

    // Hints are built only when aq, at and aa are all non-empty. The list length follows aq: extra
    // at/aa/ac entries are ignored, and missing ones default to progress 0 of 0 and white.
    if (
        questArray.isNotEmpty() && typeArray.isNotEmpty() && textArray.isNotEmpty()
    ) {
        // at supplies the current progress and aa the maximum, so aq = ["a", "b"], at = [1], aa =
        // [3, 5] gives 1 of 3 and 0 of 5.
        questArray.forEachIndexed { index, q ->
            hints.add(
                TutorialHintItem(
                    text = q.toSpanned(),
                    currentProgress = typeArray.getOrElse(index) { 0 },
                    maxProgress = textArray.getOrElse(index) { 0 },
                    progressColor = colorArray.getOrElse(index) { "#FFFFFFFF" }.parseColor()
                )
            )
        }
    }

    // ==============================
    // PARSE MAIN HINT (primary)
    // ==============================

    val color = mc.parseColor()
    val isNewHud = hudVersion == 1

    // ==============================
    // APPLY STATE
    // ==============================

    _uiState.update {
        // Replaces step, type, texts, both hint fields and the HUD flag, while fields not named
        // here, such as keyboard visibility and task completion, keep their previous values.
        it.copy(
            step = rawM,
            type = type,
            hintKey = h,
            subtitle = s,
            primaryHintText = TutorialHintItem(
                text = mq.toSpanned(),
                currentProgress = mt,
                maxProgress = ma,
                progressColor = color
            ),
            hints = hints,
            hudVersion = isNewHud
        )
    }

}
