package com.norvavex.bronline.launcher.fragments;

import activityresult.ActivityResultCallback;
import reflection.ObjectAllocator;
import reflection.ObjectFactory;

/**
 * Shared callback: the target is either a class to create instances of,
 * or an InitializationFragment that receives boolean activity results.
 */
public final class InstanceCreatorCallback implements ActivityResultCallback, ObjectFactory {
    public final Object target;

    /**
     * Constructor that initializes the target class or object.
     */
    public InstanceCreatorCallback(Object target) {
        // May be a Class (for createInstance) or an InitializationFragment (for onActivityResult);
        // each method casts it to the type it needs.
        this.target = target;
    }

    /**
     * Creates a new instance of the target class through the shared allocator.
     */
    @Override
    public Object createInstance() {
        // Throws ClassCastException if this callback was built around a fragment rather than a
        // Class.
        Class<?> targetClass = (Class<?>) target;
        try {
            return ObjectAllocator.INSTANCE.newInstance(targetClass);
        } catch (Exception e) {
            // Any allocation failure is rethrown unchecked, keeping the original exception as the
            // cause.
            throw new RuntimeException("Unable to create instance of "
                    + targetClass + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Handles the result from an activity, casting it to a Boolean and passing it to the InitializationFragment.
     */
    @Override
    public void onActivityResult(Object result) {
        // The result must be a Boolean; a null result is passed on as null.
        Boolean isGranted = (Boolean) result;
        InitializationFragment.onPermissionResult((InitializationFragment) this.target, isGranted);
    }
}
