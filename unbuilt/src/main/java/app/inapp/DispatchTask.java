/*
 * Runnable that picks one of four jobs by kind, casting target and payload to what that job needs.
 * Kind 0 hides an in-app message for a dismiss reason, and kind 1 passes its objects to U9.a. Kind
 * 2 stores a push token and decides whether and how to sync it. Any other kind sends a JSON batch
 * through AnalyticsSender and logs failures.
 */
package app.inapp;

import io.appmetrica.analytics.impl.Jg;
import io.appmetrica.analytics.impl.Rg;
import io.appmetrica.analytics.impl.U9;

import java.util.HashMap;

import org.json.JSONArray;

import errors.SyncException;
import prefs.PreferenceStore;
import push.PollingParams;
import push.TokenSyncTask;
import logging.Logger;
import util.ValueChecks;
import analytics.AnalyticsSender;
import services.AppServices;

public final class DispatchTask implements Runnable {
    public final Object payload;
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        String source;
        switch(this.kind) {
        case 0:
            InAppMessageController target0 = (InAppMessageController) this.target;
            target0.hide((DismissReason) this.payload);
            break;
        case 1:
            U9.a((Jg) this.target, (Rg) this.payload);
            break;
        case 2:
            AppServices target2 = (AppServices) this.target;
            source = (String) this.payload;
            PollingParams pollingParams = target2.pollingParams;
            PreferenceStore preferenceStore = pollingParams.preferenceStore;
            // A token judged empty by ValueChecks is ignored. Otherwise work goes on if the stored
            // token is empty, differs, or has not been marked synced.
            if (!ValueChecks.isEmpty(source)) {
                String currentToken = preferenceStore.store.get("current_push_token");
                if (ValueChecks.isEmpty(currentToken) || !currentToken.equals(source) || !pollingParams.isTokenSynced()) {
                    String storedToken = preferenceStore.store.get("current_push_token");
                    // The stored value is read before the write below, so tokenChanged is false
                    // when the same token only needs a resync. Example: stored abc and source abc,
                    // unsynced, saves it and clears the flag but starts no sync.
                    boolean tokenChanged = ValueChecks.isNotEmpty(source) && !source.equals(storedToken);
                    pollingParams.storage.store.put("current_push_token", source);
                    // Clearing the flag makes later runs take this path again until something sets
                    // it.
                    pollingParams.config.setFlag(false, "push_token_synced");
                    HashMap syncData = pollingParams.config.getSyncData();
                    // Continues only when sync data is not required, or when the sync data map is
                    // non-empty.
                    if (!pollingParams.config.requiresSyncData() || !ValueChecks.isMapEmpty(syncData)) {
                        if (tokenChanged) {
                            // shouldResync resets and runs a full sync on this thread. Otherwise,
                            // if canSync allows, a TokenSyncTask goes to the executor's worker.
                            if (pollingParams.config.shouldResync()) {
                                pollingParams.reset();
                                pollingParams.sync();
                            } else if (pollingParams.canSync()) {
                                pollingParams.executor.worker.submit(new TokenSyncTask(pollingParams, source));
                            }
                        }
                    }
                }
            }
            break;
        default:
            AnalyticsSender sender = (AnalyticsSender) this.target;
            try {
                sender.send((JSONArray) this.payload, false);
            } catch (SyncException e) {
                Logger.error("analyticsMngr", "Failed to send quit event", e);
            }
        }

    }
}
