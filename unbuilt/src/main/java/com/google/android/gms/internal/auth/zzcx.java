/*
 * Double-valued flag that parses its raw string with Double.parseDouble and logs and returns null
 * when parsing fails.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import activityresult.StringBuilderHelper;

import javax.annotation.Nullable;

final class zzcx extends zzdc {
    public zzcx(zzcz factory, String name, Double defaultValue, boolean option) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    @Nullable
    public final Object zza(Object obj) {
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as 1e3 and
            // NaN; anything else raises NumberFormatException and falls to the catch.
            return Double.parseDouble((String) obj);
        } catch (NumberFormatException e) {
            Log.e("PhenotypeFlag", StringBuilderHelper.newBuilder("Invalid double value for ", this.zzc, ": ").append((String) obj).toString());
            return null;
        }
    }
}
