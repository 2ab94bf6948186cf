/*
 * Supplier that returns the one value it was built with. Equality and hashing follow that value,
 * and toString renders it as Suppliers.ofInstance(...).
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

import strings.StringHelper;

final class zzdn implements Serializable, zzdj {
    final Object zza;

    public zzdn(Object value) {
        this.zza = value;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof zzdn) {
            Object otherValue = ((zzdn) obj).zza;
            Object value = this.zza;
            // The identity test comes first, so two holders of the same object, including two that
            // both hold null, match without calling equals.
            if (value == otherValue || value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or 31 for a null value. For
        // example, a value hashing to 5 yields 36.
        return Arrays.hashCode(new Object[]{this.zza});
    }

    public final String toString() {
        return StringHelper.wrap("Suppliers.ofInstance(", this.zza.toString(), ")");
    }

    @Override
    public final Object zza() {
        return this.zza;
    }
}
