/*
 * Holds a Context and an optional zzdj as an immutable value, with value-based equality, hashing
 * and a readable string form, and exposes both through the zzda accessors.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import javax.annotation.Nullable;

import strings.StringHelper;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    /**
     * The context must not be null, since equals, hashCode and toString call its methods directly,
     * while a null zzdj is handled by each of them.
     */
    public zzcd(Context context, @Nullable zzdj overrides) {
        this.zza = context;
        this.zzb = overrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any zzda with equal members counts as equal, not only another zzcd.
        if (obj instanceof zzda) {
            zzda other = (zzda) obj;
            // Two null zzdj values count as equal, and a non-null one is compared with equals.
            if (this.zza.equals(other.zza()) && (this.zzb == null ? other.zzb() == null : this.zzb.equals(other.zzb()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both members, so objects that are equal under equals() always hash alike.
        return ((this.zza.hashCode() ^ 1000003) * 1000003) ^ (this.zzb == null ? 0 : this.zzb.hashCode());
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null zzdj as "null" instead of throwing.
        return StringHelper.concat("FlagsContext{context=", this.zza.toString(), ", hermeticFileOverrides=", String.valueOf(this.zzb), "}");
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    @Nullable
    public final zzdj zzb() {
        return this.zzb;
    }
}
