/*
 * Runnable that, for selector 0, passes a CrashlyticsCore and a settings provider to
 * CrashlyticsCore.f. For any other selector it removes keys from the JSON object stored under
 * local_storage_data in the config manager's preference store. The keys to remove come from the
 * "data" array of the JSON string in the second argument, and the trimmed object is written back
 * under the same key.
 */
package com.google.firebase.crashlytics.internal.common;

import callbacks.CallbackHolder;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.PreferenceStore;

import util.HelpshiftUtils;
import util.JsonUtils;

public final class g_2 implements Runnable {

    public final int a;

    public final Object b;

    public final Object c;

    public g_2(int id, Object first, Object second) {
        this.a = id;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                CrashlyticsCore.f((CrashlyticsCore) this.b, (SettingsProvider) this.c);
                return;
            default:
                CallbackHolder callbackHolder = (CallbackHolder) this.b;
                String str = (String) this.c;
                PreferenceStore preferenceStore = callbackHolder.configManager.store;
                // Empty or non-JSON input does nothing, and the store is left untouched.
                if (!HelpshiftUtils.isEmpty(str) && JsonUtils.isJson(str)) {
                    String localStorageData = preferenceStore.backend.getString("local_storage_data");
                    // With nothing stored there is nothing to delete, so it returns without
                    // writing.
                    if (!HelpshiftUtils.isEmpty(localStorageData)) {
                        try {
                            // A missing or non-array "data" entry throws JSONException here, which
                            // skips the write below.
                            JSONArray jSONArray = new JSONObject(str).getJSONArray("data");
                            JSONObject jSONObject = new JSONObject(localStorageData);
                            for (int i = 0; i < jSONArray.length(); i++) {
                                String string = jSONArray.getString(i);
                                // Names absent from the stored object are skipped. For example,
                                // stored {"a":1,"b":2} with input {"data":["a","z"]} ends up as
                                // {"b":2}.
                                if (jSONObject.has(string)) {
                                    jSONObject.remove(string);
                                }
                            }
                            preferenceStore.putString("local_storage_data", jSONObject.toString());
                            return;
                        } catch (JSONException e) {
                            // Any parse failure is logged, and the stored value stays as it was,
                            // because the write happens only after the loop finishes.
                            Logger.error("ConfigMangr", "error in deleting local storage data", e);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
