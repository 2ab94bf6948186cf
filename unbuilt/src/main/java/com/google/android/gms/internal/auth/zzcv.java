/*
 * Long-valued flag that parses its raw string with Long.parseLong. A string that does not parse is
 * logged under the PhenotypeFlag tag and yields null instead of an exception.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import activityresult.StringBuilderHelper;

import javax.annotation.Nullable;

final class zzcv extends zzdc {
    /**
     * The option argument is not used; the superclass always receives true and null as its last
     * two arguments.
     */
    public zzcv(zzcz factory, String name, Long defaultValue, boolean option) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    @Nullable
    public final Object zza(Object obj) {
        try {
            return Long.parseLong((String) obj);
        } catch (NumberFormatException e) {
            Log.e("PhenotypeFlag", StringBuilderHelper.newBuilder("Invalid long value for ", this.zzc, ": ").append((String) obj).toString());
            return null;
        }
    }
}
