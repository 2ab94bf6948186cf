/*
 * Memoizing supplier. The first zza() call runs the delegate once, under a lock on this object,
 * and caches the result. Later calls return the cache without locking, and toString shows the
 * cached result once one exists.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;

import javax.annotation.CheckForNull;

import strings.StringHelper;

final class zzdk implements Serializable, zzdj {
    final zzdj zza;

    @CheckForNull
    transient Object zzc;
    /**
     * Both cache fields are transient, so after deserialization zzb is false and the delegate runs
     * again on the next call.
     */
    transient volatile boolean zzb;

    public zzdk(zzdj delegate) {
        this.zza = delegate;
    }

    @Override
    public final String toString() {
        Object described = this.zza;
        if (this.zzb) {
            described = StringHelper.wrap("<supplier that returned ", String.valueOf(this.zzc), ">");
        }
        return StringHelper.wrap("Suppliers.memoize(", described.toString(), ")");
    }

    @Override
    public final Object zza() {
        // The outer check skips the lock once a value is cached. The inner check stops two threads
        // that both found zzb false from running the delegate twice. Since zzb is volatile and is
        // written after zzc, a reader that sees true also sees the cached value, including a
        // cached null.
        if (!this.zzb) {
            synchronized (this) {
                if (!this.zzb) {
                    Object value = this.zza.zza();
                    this.zzc = value;
                    this.zzb = true;
                    return value;
                }
            }
        }
        return this.zzc;
    }
}
