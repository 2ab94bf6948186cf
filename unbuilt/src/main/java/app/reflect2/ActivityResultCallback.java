/*
 * Holds one untyped target that serves two roles. As a result callback, the target is cast to
 * ResultEmitter and settled from a launch result. As a ThrowingSupplier, it is cast to a String
 * and construct always throws a LoadException with it. A given target suits only one of these
 * uses, because the other cast would fail.
 */
package app.reflect2;

import common.Unit;

import serialization.LoadException;

import emitter.ResultEmitter;

import callback.ResultCallback;

import result.NoResult;

import ru.rustore.sdk.activitylauncher.LaunchResult;

import ru.rustore.sdk.appupdate.errors.RuStoreInstallException;

public final class ActivityResultCallback implements ResultCallback, ThrowingSupplier {
    public final Object target;

    public ActivityResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(LaunchResult launchResult) {
        ResultEmitter resultEmitter = (ResultEmitter) this.target;
        // Cancellation rejects with NoResult rather than an install exception, which sets it apart
        // from the failure cases below.
        if (launchResult.equals(LaunchResult.Canceled.INSTANCE)) {
            resultEmitter.reject(new NoResult());
        } else if ((launchResult instanceof LaunchResult.Failed) || launchResult.equals(LaunchResult.Denied.INSTANCE) || launchResult.equals(LaunchResult.Unavailable.INSTANCE)) {
            resultEmitter.reject(new RuStoreInstallException(launchResult.getDetails()));
        } else if (launchResult.equals(LaunchResult.Pending.INSTANCE) || launchResult.equals(LaunchResult.Completed.INSTANCE)) {
            resultEmitter.resolve(Unit.INSTANCE);
        }
    }

    @Override
    public Object construct() {
        throw new LoadException((String) this.target);
    }
}
