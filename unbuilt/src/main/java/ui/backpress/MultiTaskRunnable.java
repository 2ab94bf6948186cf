/*
 * Runnable whose kind code picks one of three jobs on the same target and argument. Kind 0
 * registers a back-invoker observer for a dispatcher, kind 1 handles one push notification given
 * as a string map, and any other kind delivers an event payload to every listener of an event
 * source. Each branch casts target and arg, so the constructor must be given the matching types or
 * run fails with ClassCastException.
 */
package ui.backpress;

import android.util.Base64;

import app.notify.NotificationHandler;
import app.youtube.EventListener;

import core.AppServices;

import helpers.HelpshiftUtils;
import helpers.JsonUtils;

import logging.Logger;

import org.json.JSONObject;

import player.EventPayload;
import player.EventSource;

import prefs.PreferenceStore;

import sdk.PollingParams;

import java.util.HashMap;
import java.util.Map;

public final class MultiTaskRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public MultiTaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HelpshiftSdk helpshiftSdk = (HelpshiftSdk) this.target;
                helpshiftSdk.addObserverForBackInvoker((OnBackPressedDispatcher) this.arg);
                return;
            case 1:
                AppServices appServices = (AppServices) this.target;
                Map<String, String> map = (Map<String, String>) this.arg;
                NotificationHandler notificationHandler = appServices.notificationHandler;
                // A missing or empty type is treated as issue_message, so untyped pushes take the
                // unread-count path.
                String str = map.get("type");
                if (HelpshiftUtils.isEmpty(str)) {
                    str = "issue_message";
                }
                // The stored push_unread_count (0 when absent) is incremented and written back
                // before it is broadcast; e.g. a stored 2 becomes 3, the event carries count 3
                // with fromCache false, and then the alert text is shown.
                if ("issue_message".equalsIgnoreCase(str)) {
                    PollingParams pollingParams = AppServices.instance.pollingParams;
                    int intValue = ((Integer) pollingParams.store.optValue(0, "push_unread_count")).intValue() + 1;
                    pollingParams.store.putJsonValue(intValue, "push_unread_count");
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("count", Integer.valueOf(intValue));
                    hashMap.put("fromCache", Boolean.FALSE);
                    pollingParams.eventDispatcher.dispatch("receivedUnreadMessageCount", hashMap);
                    notificationHandler.showAlert(map.get("alert"), true);
                } else if ("proactive".equalsIgnoreCase(str)) {
                    PreferenceStore preferenceStore = notificationHandler.preferenceStore;
                    // One timestamp serves as delivery time, failure time and base of the default
                    // expiry, so every record from this push agrees.
                    long actualTime = System.currentTimeMillis();
                    Exception error;
                    String id = "";
                    String str3 = "";
                    try {
                        String proactiveData = map.get("proactiveData");
                        String string;
                        try {
                            // Flag 8 is URL_SAFE; a decode or unzip failure is logged and replaced
                            // by an empty string, which then goes to the JSON validity check.
                            string = HelpshiftUtils.gunzip(Base64.decode(proactiveData, 8));
                        } catch (Exception decodeError) {
                            Logger.error("Device", "Error is decoding gzip", decodeError);
                            string = "";
                        }
                        // Invalid JSON is reported with empty ids, because the map's ids have not
                        // been read yet.
                        if (!JsonUtils.isValidJson(string)) {
                            Logger.error("notifMngr", "Invalid json for proactive data! + \n" + string, null);
                            notificationHandler.reportFailure("", "", actualTime);
                            return;
                        }
                        id = map.get("id");
                        str3 = map.get("analyticsId");
                        String str5 = map.get("fallbackTitle");
                        String str6 = map.get("fallbackText");
                        Boolean valueOf = Boolean.valueOf(map.get("defaultNotificationEnabled"));
                        // Default expiry is delivery time plus 172800000 ms, which is 48 hours;
                        // e.g. actualTime 1000 gives 172801000.
                        String str7 = HelpshiftUtils.getOrDefault(map, "expiry", String.valueOf(172800000L + actualTime));
                        Logger.debug("notifMngr", "Preparing to show pro-active notification received from API. id " + HelpshiftUtils.logSafe(id), null);
                        // When shouldShow returns false, nothing below is stored or shown.
                        if (!notificationHandler.shouldShow(map, id, str3, actualTime)) {
                            return;
                        }
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("notificationId", id);
                        jSONObject.put("analyticsId", str3);
                        jSONObject.put("expiry", str7);
                        jSONObject.put("deliveryTime", actualTime);
                        // Saved before the subType check, so this record is written even when
                        // subType is neither push nor inapp.
                        preferenceStore.put("last_proactive_notification_data", jSONObject.toString());
                        String string2 = JsonUtils.toJsonString(map);
                        // The whole push map is re-serialized to JSON and Base64-encoded with
                        // NO_WRAP for the display calls.
                        String encodeToString = Base64.encodeToString(string2.getBytes(), 2);
                        JSONObject jSONObject2 = new JSONObject(string);
                        String str8 = map.get("subType");
                        if ("push".equalsIgnoreCase(str8)) {
                            notificationHandler.showPush(encodeToString, jSONObject2, id, str3, actualTime);
                            return;
                        } else if ("inapp".equalsIgnoreCase(str8)) {
                            // The in-app record bundles every field needed to show it later and is
                            // persisted before showInApp is called.
                            JSONObject jSONObject3 = new JSONObject();
                            jSONObject3.put("notificationId", id);
                            jSONObject3.put("analyticsId", str3);
                            jSONObject3.put("deliveryTime", actualTime);
                            jSONObject3.put("fallbackText", str6);
                            jSONObject3.put("fallbackTitle", str5);
                            jSONObject3.put("defaultNotificationEnabled", valueOf);
                            jSONObject3.put("encodedNotificationPayload", encodeToString);
                            jSONObject3.put("expiry", str7);
                            jSONObject3.put("inAppData", jSONObject2);
                            preferenceStore.put("in_app_notification_data", jSONObject3.toString());
                            notificationHandler.showInApp(jSONObject3);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                    notificationHandler.reportFailure(id, str3, actualTime);
                    Logger.error("notifMngr", "Error handling proactive JSON payload. id " + HelpshiftUtils.logSafe(id), error);
                    return;
                }
                return;
            default:

                // Each listener receives the bridge's instance along with the payload, in the
                // order getListeners returns them.
                EventSource eventSource = (EventSource) this.target;
                EventPayload ep = (EventPayload) this.arg;
                // Notify all listeners
                for (EventListener listener : eventSource.bridge.getListeners()) {
                    listener.onEvent(eventSource.bridge.getInstance(), ep);
                }
                return;
        }
    }
}
