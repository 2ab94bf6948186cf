/*
 * Flag whose raw value is Base64 text. The text is decoded and the bytes handed to zzhs.zzp. If
 * decoding fails, the value is logged under the PhenotypeFlag tag and yields null. The flag always
 * registers under the fixed name passed to the superclass.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import activityresult.StringBuilderHelper;

import java.io.IOException;

final class zzcy extends zzdc {
    final zzhy zza;

    public zzcy(zzcz factory, String name, Object defaultValue, boolean option, zzhy parser) {
        super(factory, "getTokenRefactor__blocked_packages", defaultValue, true, null);
        this.zza = parser;
    }

    @Override
    public final Object zza(Object obj) {
        try {
            String str = (String) obj;
            if (false) {
                throw new IOException();
            }
            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // turns that into a logged null rather than a crash.
            return zzhs.zzp(Base64.decode(str, 3));
        } catch (IOException | IllegalArgumentException e) {
            Log.e("PhenotypeFlag", StringBuilderHelper.newBuilder("Invalid byte[] value for ", this.zzc, ": ").append((String) obj).toString());
            return null;
        }
    }
}
