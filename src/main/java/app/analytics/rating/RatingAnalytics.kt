package app.analytics.rating

import com.norvavex.bronline.analytics.AnalyticEngineComposite
import org.json.JSONObject

/**
 * События для аналитики "app_rating"
 */
class RatingAnalytics(
    private val analyticEngineComposite: AnalyticEngineComposite
) {

    /**
     * Отправляет событие "app_rating_like" с переданным JSON
     */
    fun reportLike(json: JSONObject) {
        // Each method forwards the caller's JSON unchanged as a string, and only the event name
        // differs.
        analyticEngineComposite.reportEvent("app_rating_like", json.toString())
    }

    /**
     * Отправляет событие "app_rating_gp_window_show" с переданным JSON
     */
    fun reportGooglePlayWindowShown(json: JSONObject) {
        analyticEngineComposite.reportEvent("app_rating_gp_window_show", json.toString())
    }

    /**
     * Отправляет событие "app_rating_stars" с переданным JSON
     */
    fun reportStars(json: JSONObject) {
        // Nothing is added to json here, so any star value must already be inside it.
        analyticEngineComposite.reportEvent("app_rating_stars", json.toString())
    }

}
