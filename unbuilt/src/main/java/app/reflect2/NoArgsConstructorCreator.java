/*
 * One untyped field serves two roles. As a launch-result callback, it is cast to ResultEmitter and
 * settled using the result's details. As a supplier, it is cast to a Constructor and invoked with
 * no arguments. Reflection failures from construct are rethrown as RuntimeException with a message
 * that names the constructor through ReflectionFormatter.
 */
package app.reflect2;

import emitter.ResultEmitter;

import serialization.LoadException;

import callback.ResultCallback;

import reflection.ReflectionFormatter;

import ru.rustore.sdk.activitylauncher.LaunchResult;

import ru.rustore.sdk.appupdate.errors.RuStoreInstallException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class NoArgsConstructorCreator implements ThrowingSupplier, ResultCallback {
    public final Object constructor;

    public NoArgsConstructorCreator(Object constructor) {
        this.constructor = constructor;
    }

    @Override
    public void onResult(LaunchResult launchResult) {
        ResultEmitter resultEmitter = (ResultEmitter) this.constructor;
        // Unlike ActivityResultCallback, cancellation here rejects with the same install exception
        // as a failure, and success resolves with the result's details instead of Unit.
        if ((launchResult instanceof LaunchResult.Failed) || launchResult.equals(LaunchResult.Denied.INSTANCE) || launchResult.equals(LaunchResult.Unavailable.INSTANCE) || launchResult.equals(LaunchResult.Canceled.INSTANCE)) {
            resultEmitter.reject(new RuStoreInstallException(launchResult.getDetails()));
        } else if (launchResult.equals(LaunchResult.Completed.INSTANCE) || launchResult.equals(LaunchResult.Pending.INSTANCE)) {
            resultEmitter.resolve(launchResult.getDetails());
        }
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.constructor;
        try {
            // A null varargs array means zero arguments. A constructor that needs parameters
            // throws IllegalArgumentException, which none of these catch clauses handle.
            return constructor.newInstance(null);
        } catch (IllegalAccessException e) {
            ReflectionFormatter.AccessLevel accessLevel = ReflectionFormatter.ACCESS_LEVEL;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        } catch (InstantiationException e2) {
            // Raised for example when the class is abstract, so no instance can be made.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionFormatter.describe(constructor) + "' with no args", e2);
        } catch (InvocationTargetException e3) {
            // getCause unwraps the reflection wrapper, so the RuntimeException's cause is what the
            // constructor body itself threw.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionFormatter.describe(constructor) + "' with no args", e3.getCause());
        }
    }
}
