/*
 * Runnable that, for selector 0, passes a CrashlyticsCore and a string to CrashlyticsCore.d. For
 * any other selector it merges the JSON object in the string into the object stored under
 * local_storage_data in the config manager's preference store. If nothing is stored yet, the input
 * becomes the stored value.
 */
package com.google.firebase.crashlytics.internal.common;

import callbacks.CallbackHolder;

import java.util.Iterator;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import storage.PreferenceStore;

import util.HelpshiftUtils;
import util.JsonUtils;

public final class i_2 implements Runnable {

    public final int a;

    public final Object c;

    public final String b;

    /**
     * The parameter order (string, selector, target) differs from the field order, so callers must
     * follow this signature.
     */
    public i_2(String str, int id, Object target) {
        this.a = id;
        this.c = target;
        this.b = str;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                CrashlyticsCore.d((CrashlyticsCore) this.c, this.b);
                return;
            default:
                PreferenceStore preferenceStore = ((CallbackHolder) this.c).configManager.store;
                String str = this.b;
                // Empty or non-JSON input is ignored, and nothing is written.
                if (!HelpshiftUtils.isEmpty(str) && JsonUtils.isJson(str)) {
                    try {
                        String localStorageData = preferenceStore.backend.getString("local_storage_data");
                        // Only an existing non-empty stored value is merged into; otherwise the
                        // input is stored unchanged below.
                        if (HelpshiftUtils.isNotEmpty(localStorageData)) {
                            JSONObject jSONObject = new JSONObject(str);
                            JSONObject jSONObject2 = new JSONObject(localStorageData);
                            Iterator<String> keys = jSONObject.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                // Incoming values replace stored ones with the same key. For
                                // example, stored {"a":1} with input {"a":2,"b":3} becomes
                                // {"a":2,"b":3}.
                                jSONObject2.put(next, jSONObject.get(next));
                            }
                            preferenceStore.putString("local_storage_data", jSONObject2.toString());
                            return;
                        }
                        preferenceStore.putString("local_storage_data", str);
                        return;
                    } catch (JSONException e) {
                        // A JSON error is logged, and the stored value is not changed.
                        Logger.error("ConfigMangr", "error in storing local storage data", e);
                        return;
                    }
                }
                return;
        }
    }
}
