/*
 * Stateless helpers: offset and bounds checks on Longs that pack two 32-bit halves (high bits
 * first), flag tests on a session object, JSON parsing into InAppMessage and DisplayRequest, and a
 * composer-driven render routine. None of the helpers keeps state, so they can be called in any
 * order.
 */
package app.ui

import app.config.Transaction
import app.inapp.DisplayRequest
import app.inapp.InAppMessage
import app.inapp.MessageException
import app.swipe.SwipeTitle
import app.util.JsonUtils
import app.util.MapUtils
import kotlinx.coroutines.yield
import org.json.JSONObject

object NotificationUtils {
    /**
     * Picks one of several offsets from start and two lengths, and bias flips which test applies.
     * Example: length1 10, start 3, length2 8, bias false passes start <= length1 and returns 7.
     * With bias true, length1 4, start 1, length2 8, the test 7 > 4 holds and 4 is returned. When
     * start >= length2 the result is 0 with bias and length2 - start without it.
     */
    fun clampOffset(length1: Int, start: Int, length2: Int, bias: Boolean): Int {
        if (start >= length2) return if (bias) 0 else length2 - start
        if (if (bias) length2 - start > length1 else start <= length1) return if (!bias) {
            length1 - start
        } else length1
        if (if (!bias) length2 - start <= length1 else start > length1) return if (!bias) 0 else length2 - start
        return if (bias) length1 - start else length1

    }

    /**
     * q() packs two floats: the high 32 bits are read when m().c() is Horizontal, and the low 32
     * bits otherwise.
     */
    fun mainAxisOffset(item: m0.o0_2): Float {
        return if (item.m().c() == c0.o1_2.Horizontal) {
            Float.fromBits((item.q() shr 32).toInt())
        } else {
            Float.fromBits((item.q() and 0xFFFFFFFFL).toInt())
        }
    }

    /**
     * isReleased and isNewPress test h and d in opposite combinations, so at most one of them
     * holds for a session. isNewUnconsumedPress is isNewPress plus b() being false.
     */
    fun isReleased(session: m2.v_2): Boolean {
        return !session.h && session.d
    }

    fun isNewUnconsumedPress(session: m2.v_2): Boolean {
        return !session.b() && session.h && !session.d
    }

    fun isNewPress(session: m2.v_2): Boolean {
        return session.h && !session.d
    }

    /**
     * True when the sign test agrees with e(). With r() true, any positive threshold counts as not
     * positive, and an offset of exactly 0 also counts as not positive. Example: r() false, offset
     * 12, e() true gives true.
     */
    fun matchesDirection(item: m0.o0_2, threshold: Float): Boolean {
        val swipeEnabled = item.m().e()
        val showIncoming = (if (item.r()) -threshold else mainAxisOffset(item)) > 0f
        return showIncoming && swipeEnabled || !showIncoming && !swipeEnabled
    }

    /**
     * Position halves are floats, while size halves are read as integers. Example with size 100 by
     * 50 and padding 10 on both axes: x 105 is inside when i is 1, but outside for any other type.
     */
    fun isOutOfBounds(session: m2.v_2, size: Long, padding: Long): Boolean {
        // Padding only counts for pointer type 1.
        val paddingFactor = if (session.i == 1) 1 else 0
        val position = session.c
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
        val factor = paddingFactor.toFloat()
        val paddingX = Float.fromBits((padding shr 32).toInt()) * factor
        val paddingY = Float.fromBits((padding and 0xFFFFFFFFL).toInt()) * factor
        return (x > (size shr 32).toInt() + paddingX) or (x < -paddingX) or (y < -paddingY) or
            (y > (size and 0xFFFFFFFFL).toInt() + paddingY)
    }

    /**
     * Any exception inside the try is rethrown as MessageException with notificationId,
     * analyticsId and deliveryTime read again from messageData. This includes a JSONException from
     * getBoolean or getString when a required key is missing.
     */
    fun parseInAppMessage(
        t: Transaction,
        messageData: JSONObject
    ): InAppMessage {
        try {
            val inAppDataJson = messageData.optJSONObject("inAppData")
            val enableDefaultNotification = messageData.getBoolean("defaultNotificationEnabled")
            val deliveryTime = messageData.optLong("deliveryTime")
            val msgBody =
                messageData.optString("fallbackText", "You have a new notification.")
            val msgTitle = messageData.optString("fallbackTitle")
            val notificationId = messageData.optString("notificationId")
            val analyticsId = messageData.optString("analyticsId")
            val encodedPayload = messageData.getString("encodedNotificationPayload")
            val expiry = messageData.optLong("expiry", 0L)
            if (inAppDataJson == null) {
                throw MessageException(
                    "Invalid or missing in-app notification ",
                    notificationId,
                    analyticsId,
                    deliveryTime,
                    null
                )
            }

            var typefaceConfig = inAppDataJson.optJSONObject("fonts")
            if (typefaceConfig == null) typefaceConfig = JSONObject()

            val typeStr = inAppDataJson.optString("type")
            // Resolve the type name to its numeric value; 0 means no match.
            var typeInt = 0
            if (typeStr != null) {
                // Each value from v_2.b(3) is mapped to a name and compared ignoring case, so
                // "Banner" yields 2. A value outside 1 to 3 throws NullPointerException, which the
                // catch wraps.
                val types = androidx.datastore.preferences.protobuf.v_2.b(3)
                for (type in types) {
                    val typeName = when (type) {
                        1 -> "modal"
                        2 -> "banner"
                        3 -> "card"
                        else -> throw NullPointerException()
                    }
                    if (typeName.equals(typeStr, ignoreCase = true)) {
                        typeInt = type
                        break
                    }
                }
            }
            if (typeInt == 0) throw MessageException(
                "Invalid or missing in-app notification type: $typeStr",
                notificationId,
                analyticsId,
                deliveryTime,
                null
            )

            val position = inAppDataJson.optString("position")
            inAppDataJson.optBoolean("rtl", false)
            // Defaults when the keys are absent: autoDismiss true, dismissAfter 5, showAfter 5.
            val autoDismiss = inAppDataJson.optBoolean("autoDismiss", true)
            val dismissSecs = inAppDataJson.optInt("dismissAfter", 5)
            val regularUrl = typefaceConfig.optString("regularUrl")
            val boldUrl = typefaceConfig.optString("boldUrl")
            val italicUrl = typefaceConfig.optString("italicsUrl")
            val boldItalicUrl = typefaceConfig.optString("boldItalicsUrl")
            val showAfter = inAppDataJson.optLong("showAfter", 5L)

            val defaults =
                JsonUtils.toMap(t.store.get("proactive_pushnotification_defaults"))
            // These casts throw ClassCastException if the stored defaults hold another type under
            // these keys, and the catch then wraps it.
            val iconId = MapUtils.getOrDefault(defaults, "notificationIconId", 0) as Int
            val soundId = MapUtils.getOrDefault(defaults, "soundId", 0) as Int
            val channelId = MapUtils.getOrDefault(defaults, "proactiveEngageChannelId", "") as String


            return InAppMessage(
                encodedPayload, notificationId, analyticsId, typeInt, position, dismissSecs,
                autoDismiss, inAppDataJson, regularUrl, boldUrl, italicUrl, boldItalicUrl,
                deliveryTime, expiry, showAfter, msgBody, msgTitle, iconId, soundId, channelId,
                enableDefaultNotification
            )
        } catch (e: Exception) {
            throw MessageException(
                e.message, messageData.optString("notificationId"),
                messageData.optString("analyticsId"), messageData.optLong("deliveryTime"), e
            )
        }
    }

    /**
     * A missing or empty actionConfig yields fixed defaults: config "{}", 7, priority -1 and an
     * empty value. Otherwise action defaults to "unknown" before a_2.a converts it, and an absent
     * config becomes "{}".
     */
    fun parseActionConfig(json: JSONObject): DisplayRequest {
        val actionConfigJson = json.optJSONObject("actionConfig")
        return if (actionConfigJson != null && actionConfigJson.length() != 0) {
            val actionName = actionConfigJson.optString("action", "unknown")
            val configJson = actionConfigJson.optJSONObject("config")
            val value = actionConfigJson.optString("value")
            val config = configJson?.toString() ?: "{}"
            val priority = actionConfigJson.optInt("priority", -1)
            DisplayRequest(config, com.google.firebase.crashlytics.internal.send.a_2.a(actionName), priority, value)
        } else {
            DisplayRequest("{}", 7, -1, "")
        }
    }

    fun RenderComposable(
        modifier: androidx.compose.ui.d_2,
        composer: g1.m_2
    ) {
        val content = composer.x().hashCode()
        val composedModifier = androidx.compose.ui.c_2.c(modifier, composer)
        val layoutDir = composer.B()

        val constructor = s2.g_2.a_2.b_4
        val applier = composer.v()
        if (applier == null) {
            g1.g_2.c()
            throw NullPointerException()
        }

        // The calls run in a fixed order: t(), then n(constructor) when o() is true or C()
        // otherwise, then three fp.b_2.f writes, the keyed block, and K() last.
        composer.t()
        if (composer.o()) {
            composer.n(constructor)
        } else {
            composer.C()
        }

        fp.b_2.f(
            composer,
            g0.o1_2.a,
            s2.g_2.a_2.f
        )
        fp.b_2.f(
            composer,
            layoutDir,
            s2.g_2.a_2.e_4
        )
        fp.b_2.f(
            composer,
            composedModifier,
            s2.g_2.a_2.d_4
        )

        val setCompositeKeyBlock = s2.g_2.a_2.g
        // The block runs when o() is true or h() differs from the hash of x(), so an unchanged
        // hash skips it.
        if (composer.o() || composer.h() != content) {
            g0.n1_2.a(
                content,
                composer,
                content,
                setCompositeKeyBlock
            )
        }

        composer.K()
    }

    /**
     * The distance from g to c is always computed, but it is replaced by 0 when b() is true and
     * ignoreConsumed is false.
     */
    fun getVisibleDistance(session: m2.v_2, ignoreConsumed: Boolean): Long {
        val previous = session.g
        val visible = y1.b_2.e(session.c, previous)
        return if (!ignoreConsumed && session.b()) 0L else visible
    }

    fun handleTitle(title: SwipeTitle?) {
        // No-op.
    }

    /**
     * No condition is checked; every call suspends through yield().
     */
    suspend fun yieldIfNeeded() {
        yield()
    }
}
