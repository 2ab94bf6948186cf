/*
 * Present-value holder shaped like an Optional. Its toString gives Optional.of(...), zzb() always
 * reports true, and zza() returns the wrapped value. Equality, hashing and text are all taken from
 * that value.
 */
package com.google.android.gms.internal.auth;

import javax.annotation.CheckForNull;

import strings.StringHelper;

final class zzdi extends zzdh {
    private final Object zza;

    public zzdi(Object value) {
        this.zza = value;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        // Only another zzdi can be equal. Because zzdi is final, a holder of some other zzdh
        // subclass never equals this one, even when it holds an equal value.
        if (obj instanceof zzdi) {
            return this.zza.equals(((zzdi) obj).zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed offset is added to the value's own hash, so equal wrapped values still produce
        // equal hashes.
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return StringHelper.wrap("Optional.of(", this.zza.toString(), ")");
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final boolean zzb() {
        return true;
    }
}
