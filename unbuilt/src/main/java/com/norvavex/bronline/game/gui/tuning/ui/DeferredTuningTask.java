/*
 * Runnable that performs one of three deferred jobs chosen by kind. Kind 0 hides a card view in a
 * TuningBinding, and kind 1 passes its target to a static call. Any other kind runs a launch
 * routine over the target's shared core object. It records the launch time, may hand off day-gated
 * and pending event batches, and may start a migration follow-up task. It then handles the stored
 * push token, raises at most one session event, and may build a data-sync request.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import com.norvavex.bronline.databinding.TuningBinding;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeferredTuningTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTuningTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    TuningBinding binding = (TuningBinding) this.target;
                    int i = DialogOpeningBox.$stable;
                    // 8 is View.GONE, so the card stops taking layout space rather than only
                    // becoming invisible.
                    binding.boxCardInvisible.setVisibility(8);
                    return;
                }
            case 1:
                s9.d_2.c((s9.d_2) this.target);
                return;
            default:
                {
                    yj.c_2 launchTask = (yj.c_2) this.target;
                    // The same timestamp is stored on the task and used both for the call under
                    // the lock and for the comparison with the last sync.
                    long timeStamp = System.currentTimeMillis();
                    launchTask.c = timeStamp;
                    uj.b_2 core = launchTask.a;
                    core.e = false;
                    oj.b_2 analyticsSender = core.m;
                    // Holding the lock on the shared object makes the read of the last sync time
                    // and the decision to send one step for any other thread that locks the same
                    // object.
                    synchronized (analyticsSender) {
                        // A missing preference reads as 0, so a first launch passes both time
                        // checks.
                        long lastSync = analyticsSender.b.a.a.getLong("app_launch_last_sync_timestamp", 0L);
                        analyticsSender.a(timeStamp, "a", null);
                        // Example: the last sync is at 100,000,000 ms (day 1) and now is
                        // 200,000,000 ms (day 2). 200,000,000 exceeds 186,400,000 and the whole
                        // UTC day numbers 1 and 2 differ, so a batch is collected. The day check
                        // reads the clock again rather than reusing timeStamp.
                        if (timeStamp > lastSync + 86400000L) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // send launch events at most once per day
                            if (lastSync / 86400000L != currentTimeMillis / 86400000L) {
                                JSONArray events = analyticsSender.c();
                                if (!lk.f_2.d(events)) {
                                    analyticsSender.d.a.b(new oj.a_2(analyticsSender, events, timeStamp));
                                }
                            }
                        }
                    }
                    oj.b_2 analyticsSender2 = launchTask.a.m;
                    // This second batch is read outside the lock and is not gated by either time
                    // check, so it is considered on every run.
                    JSONArray pendingEvents = analyticsSender2.b.b();
                    if (!lk.f_2.d(pendingEvents)) {
                        analyticsSender2.d.a.b(new hk.m_2(2, analyticsSender2, pendingEvents));
                    }
                    uj.b_2 core2 = launchTask.a;
                    ak.b_2 migration = new ak.b_2(new ik.d_2(core2.B, "__hs_migration_prefs"), core2.h, core2.r,
                            core2.v, core2.t);
                    ik.d_2 migrationPrefs = migration.a;
                    // The migration state defaults to 0 when it is unset.
                    int migrationState = migrationPrefs.a.getInt("migration_state", 0);
                    // The follow-up task starts only for a state other than 0 or 1 whose failure
                    // logs are not yet marked synced; its handle is kept in migration.f.
                    if (migrationState != 1 && migrationState != 0
                            ? !migrationPrefs.a.getBoolean("failure_logs_synced", false) : false) {
                        migration.f = migration.e.a.b(new ak.a_2(migration));
                    }
                    uj.b_2 core3 = launchTask.a;
                    jk.k_2 userManager = core3.g;
                    ek.k_2 conversationManager = core3.j;
                    ik.c_2 userPrefs = userManager.a;
                    int pushTokenHandled;
                    // The push-token branch is entered only when n() is false and lk.m_2.h returns
                    // false for the stored current_push_token; pushTokenHandled records whether
                    // that branch acted.
                    if (!userManager.n() && !lk.m_2.h(userPrefs.a.a("current_push_token"))) {
                        if (userManager.m.H()) {
                            userManager.b();
                            userManager.x();
                            pushTokenHandled = 1;
                        } else if (!userManager.t()) {
                            pushTokenHandled = 0;
                        } else {
                            userManager.c.a(userManager, userPrefs.a.a("current_push_token"), userManager.f(), false,
                                    new i3.j0_2(userManager));
                            pushTokenHandled = 1;
                        }
                    } else {
                        pushTokenHandled = 0;
                    }
                    // When no push-token path acted, core4.w.a() runs, but only while the core's
                    // flag a is false.
                    if (pushTokenHandled == 0) {
                        uj.b_2 core4 = launchTask.a;
                        if (!core4.a) {
                            core4.w.a();
                        }
                    }
                    rj.q_2 eventDispatcher = userManager.j;
                    // The two events are exclusive. The expiry event needs the identity to be a
                    // jk.a_2 and the stored alert flag to be set, and only otherwise may the
                    // credentials refresh event fire.
                    if (userManager.m instanceof jk.a_2
                            && userManager.a.a.a.getBoolean("user_session_expiry_alerts_allowed", false)) {
                        eventDispatcher.b("userSessionExpired", null);
                    } else if (userManager.m.H() && userManager.o()) {
                        eventDispatcher.b("refreshUserCredentials", null);
                    }
                    // These calls run on every launch, so after the push-token path that already
                    // called b() and x(), they run a second time.
                    userManager.b();
                    userManager.x();
                    userManager.u("app_foreground");
                    fk.a_2 deviceInfo = userManager.i;
                    // The data sync is attempted only when H() is false on the identity.
                    if (!userManager.m.H()) {
                        HashMap identity = userManager.m.G();
                        // The sync key is derived from the user id joined to the email, plus a
                        // fixed version suffix, so each user and version has its own record in the
                        // map returned by i().
                        String userKey = lk.m_2.g((String) lk.m_2.e(identity, "userId", "")
                                + (String) lk.m_2.e(identity, "userEmail", ""));
                        deviceInfo.getClass();
                        String syncKey = userKey + "10.5.1";
                        JSONObject syncState = userManager.i().optJSONObject(syncKey);
                        // A missing record, or one without shouldRetry, counts as retry allowed,
                        // so only an explicit false skips the request.
                        if (syncState != null && !syncState.optBoolean("shouldRetry", true)) {
                            k2.c_2.m("UsrMngr", "Retry for SDK data sync is false, skipping!", null);
                        } else {
                            ik.c_2 userPrefs2 = userManager.a;
                            HashMap headers = ck.k_2.a(deviceInfo, userPrefs2.b);
                            HashMap<String, String> params = new HashMap<>();
                            HashMap userData = userManager.m.G();
                            // Absent identity fields are sent as empty strings through the default
                            // argument.
                            params.put("uid", (String) lk.m_2.e(userData, "userId", ""));
                            params.put("email", (String) lk.m_2.e(userData, "userEmail", ""));
                            params.put("user_auth_token", (String) lk.m_2.e(userData, "userAuthToken", ""));
                            params.put("did", ((uj.a_2) deviceInfo).d());
                            params.put("sdk_version", "10.5.1");
                            oj.c_2 pluginInfo = userManager.o;
                            HashMap pluginData = pluginInfo.d;
                            // The "pv" entry is read from the map only after pluginInfo.a has been
                            // called with it.
                            pluginInfo.a(pluginData);
                            params.put("plugin_version", (String) pluginData.get("pv"));
                            lk.m_2.m(params);
                            // The address is assembled from the stored host and domain preferences
                            // on each run, so changes to them apply on the next launch.
                            String url = "https://api." + userPrefs2.a.a("host") + "/websdk/"
                                    + userPrefs2.a.a("domain") + "/sdk-data";
                            ck.l_2 request = new ck.l_2(userManager.h, url);
                            ab.i_2 requestData = new ab.i_2(headers, params);
                            // The request, its headers and parameters, and syncKey are handed
                            // together to a new jk.h_2.
                            userManager.g.a.b(new jk.h_2(userManager, request, requestData, syncKey));
                        }
                    }
                    // The launch flag b is passed once and then cleared, so only the first run
                    // after it is set passes true.
                    conversationManager.i(launchTask.b);
                    launchTask.b = false;
                    return;
                }
        }
    }
}
