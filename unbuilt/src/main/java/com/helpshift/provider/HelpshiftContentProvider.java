/*
 * Content provider whose data operations all return empty results. Its onCreate registers one
 * shared CasesState as activity lifecycle callbacks on the Application. The CasesState is created
 * on first use and kept in a static field.
 */
package com.helpshift.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import cases.CasesState;

import java.lang.ref.WeakReference;

public class HelpshiftContentProvider extends ContentProvider {
    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String str, String[] strArr) {
        // No rows are ever deleted, so the count is zero.
        return 0;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        // Reports an empty MIME type for every URI.
        return "";
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        // Nothing is inserted, so there is no new row URI.
        return null;
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        // Every path returns true, including failures, so the provider counts as created either
        // way.
        try {
            Context applicationContext = getContext().getApplicationContext();
            // A context that is not an Application skips registration entirely.
            if (applicationContext instanceof Application) {
                // Lazily create the shared lifecycle callbacks instance
                if (CasesState.instance == null) {
                    CasesState casesState = new CasesState();
                    // Both counters start from zero when the callbacks instance is created.
                    casesState.startedCount = 0;
                    casesState.resumedCount = 0;
                    new WeakReference<>(null);
                    // Later onCreate calls reuse this static instance instead of creating another.
                    CasesState.instance = casesState;
                }
                ((Application) applicationContext).registerActivityLifecycleCallbacks(CasesState.instance);
                return true;
            }
            return true;
        } catch (Exception e) {
            // Errors are only logged, never rethrown.
            Log.e("Helpshift_CntntPrvidr", "Error in creating content provider", e);
            return true;
        }
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        // No cursor is returned for any query.
        return null;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        // Updates change nothing and report zero rows.
        return 0;
    }
}
