/*
 * Loader callbacks bound to one SignInHubActivity. Creating a loader builds a zbc over all
 * GoogleApiClient instances currently registered. When that loader finishes, the activity sets its
 * result and closes itself.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import loader.Loader;

import loading.LoaderManager;

final class zbv implements LoaderManager.LoaderCallbacks {
    final SignInHubActivity zba;

    /**
     * The byte array argument is not stored or read; only the activity is kept.
     */
    public zbv(SignInHubActivity signInHubActivity, byte[] unusedBytes) {
        this.zba = signInHubActivity;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        SignInHubActivity signInHubActivity = this.zba;
        // The loaded data is not looked at; setResult receives whatever the activity's zba() and
        // zbb() return at this moment.
        signInHubActivity.setResult(signInHubActivity.zba(), signInHubActivity.zbb());
        signInHubActivity.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle bundle) {
        return new zbc(this.zba, GoogleApiClient.getAllClients());
    }
}
