/*
 * Runs one of three deferred jobs chosen by taskType, casting target and argument to suit that
 * type. Type 0 dismisses an InAppMessageController for a given DismissReason. Type 1 logs a user
 * in on the AppServices user manager from a map of user data. Any other type resends a JSONArray
 * of failed analytics events. Login resets session and sync state, replaces the current user,
 * updates stored preferences, notifies listeners that are still reachable and submits a login
 * event to a worker executor. The resend clears the stored failed events only when the send
 * returns a 2xx status.
 */
package app.inapp;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.AnalyticsSender;
import core.AppServices;
import errors.SyncException;
import listeners.UserChangeListener;
import logging.Logger;
import model.BaseUser;
import storage.PreferenceStore;
import users.AnonymousUser;
import users.IdentifiedUser;
import users.PollingParams;
import users.SdkLoginEvent;
import util.MapUtils;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((InAppMessageController) this.target).dismiss((DismissReason) this.argument);
                break;
            case 1:
                AppServices appServices = (AppServices) this.target;
                HashMap userData = (HashMap) this.argument;
                PollingParams userManager = appServices.userManager;
                // The copy is what gets compared against the current user's data.
                HashMap userDataCopy = new HashMap(userData);
                // An empty map skips the whole login and only logs at the end of this case.
                if (!MapUtils.isEmpty(userDataCopy)) {
                    BaseUser user = userManager.currentUser;
                    if (user instanceof IdentifiedUser) {
                        Map map = ((IdentifiedUser) user).getUserData();
                        // Same user is already logged in
                        if (!MapUtils.isEmpty(map) && map.equals(userDataCopy)) {
                            break;
                        }
                    }
                    HashMap userProperties = new HashMap();
                    // With user_type put as 0 here, userType below is 0 and the expiry-alerts flag
                    // stored is false.
                    userProperties.put("user_type", 0);
                    PreferenceStore preferenceStore = userManager.preferenceStore;
                    // The session is reset and "new_login" logged before the previous user is
                    // logged out by id.
                    userManager.sessionStore.reset();
                    userManager.logEvent("new_login");
                    if (userManager.hasActiveUser()) {
                        userManager.logoutUser(userManager.currentUser.getUserId());
                    }
                    // Captured before the user is replaced, for the anonymous-to-anonymous check
                    // below.
                    boolean wasAnonymous = userManager.currentUser instanceof AnonymousUser;
                    int userType = (Integer) userProperties.get("user_type");
                    userManager.currentUser = userManager.createUser(userType);
                    boolean expiryAlertsAllowed = userType == 1 || userType == 2;
                    SharedPreferences.Editor editor = preferenceStore.storage.preferences.edit();
                    editor.putBoolean("user_session_expiry_alerts_allowed", expiryAlertsAllowed);
                    // If the first commit returns false it is retried once, and the second result
                    // is not checked.
                    if (!editor.commit()) {
                        editor.commit();
                    }
                    boolean isAnonymous = userManager.currentUser instanceof AnonymousUser;
                    // Anonymous data is cleared when the clear_anonymous_user preference is set,
                    // except when both the old and new users are anonymous.
                    if ((!wasAnonymous || !isAnonymous)
                            && preferenceStore.storage.preferences.getBoolean("clear_anonymous_user", false)) {
                        PreferenceStore anonymousStore = (PreferenceStore) userManager.anonymousUserData.store;
                        anonymousStore.storage.remove("anon_user_id_map");
                        anonymousStore.putString("anon_user_data", "{}");
                        anonymousStore.setFailedEvents(new JSONArray());
                        userManager.clearAnonymousData();
                        preferenceStore.putString("retained_anon_uid_for_identity_user", "");
                    }
                    // Written in every login, taking anon_uid from the original map, or an empty
                    // string when it is absent.
                    preferenceStore.putString("retained_anon_uid_for_identity_user",
                            (String) MapUtils.getOrDefault(userData, "anon_uid", ""));
                    userManager.currentUser.activate();
                    userManager.syncManager.reset();
                    PollingParams.sessionCache.clear();
                    userManager.refreshUser();
                    // The incoming map is saved as JSON under active_user.
                    preferenceStore.putString("active_user", new JSONObject(userData).toString());
                    // Copies each entry onto the new user as a property; here that is only
                    // user_type. Note the order of arguments: value first, then key.
                    for (Map.Entry entry : (Set<Map.Entry>) userProperties.entrySet()) {
                        BaseUser currentUser = userManager.currentUser;
                        String key = (String) entry.getKey();
                        currentUser.setProperty(entry.getValue(), key);
                    }
                    userManager.dispatchEvent("login");
                    for (Map.Entry entry : (Set<Map.Entry>) userManager.listeners.entrySet()) {
                        // Listeners whose referents were collected are skipped but stay in the
                        // map.
                        if (((WeakReference) entry.getValue()).get() != null) {
                            ((UserChangeListener) ((WeakReference) entry.getValue()).get()).onUserChanged();
                        }
                    }
                    // Set only after listeners have been notified, and just before the login event
                    // is submitted.
                    userManager.loginCompleted.set(true);
                    BaseUser loggedInUser = userManager.currentUser;
                    userManager.executors.worker.submit(
                            new SdkLoginEvent(userManager, "sdkx_login_with_user", loggedInUser));
                    break;
                }
                Logger.log("UsrMngr", "Empty data for user login", null);
                break;
            default:
                AnalyticsSender analyticsSender = (AnalyticsSender) this.target;
                JSONArray failedEvents = (JSONArray) this.argument;
                try {
                    int statusCode = analyticsSender.sendEvents(failedEvents, true);
                    // Any other status leaves the stored failed events in place for a later
                    // attempt.
                    if (statusCode >= 200 && statusCode < 300) {
                        analyticsSender.store.setFailedEvents(new JSONArray());
                        break;
                    }
                } catch (SyncException e) {
                    Logger.log("analyticsMngr", "Error trying to sync failed events", e);
                    break;
                }
                break;
        }
    }
}
