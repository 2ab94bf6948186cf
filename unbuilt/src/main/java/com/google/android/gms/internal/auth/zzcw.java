/*
 * Boolean-valued flag that turns its raw string into TRUE or FALSE by matching it against two
 * patterns held in zzcb.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import activityresult.StringBuilderHelper;

import javax.annotation.Nullable;

final class zzcw extends zzdc {
    public zzcw(zzcz factory, String name, Boolean defaultValue, boolean option) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    @Nullable
    public final Object zza(Object obj) {
        // The zzc pattern is tested first, so a string matching both patterns becomes TRUE. A
        // string matching neither is logged under the PhenotypeFlag tag and yields null.
        if (zzcb.zzc.matcher((CharSequence) obj).matches()) {
            return Boolean.TRUE;
        }
        if (zzcb.zzd.matcher((CharSequence) obj).matches()) {
            return Boolean.FALSE;
        }
        Log.e("PhenotypeFlag", StringBuilderHelper.newBuilder("Invalid boolean value for ", this.zzc, ": ").append((String) obj).toString());
        return null;
    }
}
