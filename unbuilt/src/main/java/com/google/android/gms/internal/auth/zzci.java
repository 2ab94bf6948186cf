/*
 * Looks up a string in a two-level map: the outer map is keyed by a URI's string form, and the
 * inner map by the given key.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import collection.KeyValueMap;

import javax.annotation.Nullable;

public final class zzci {
    private final KeyValueMap zza;

    public zzci(KeyValueMap map) {
        this.zza = map;
    }

    @Nullable
    public final String zza(@Nullable Uri uri, @Nullable String first, @Nullable String second, String key) {
        KeyValueMap flags;
        String value;
        if (uri != null) {
            String uriString = uri.toString();
            flags = (KeyValueMap) this.zza.get(uriString);
        } else {
            flags = null;
        }
        if (flags == null || (value = (String) flags.get("".concat(key))) == null) {
            return null;
        }
        return value;
    }
}
