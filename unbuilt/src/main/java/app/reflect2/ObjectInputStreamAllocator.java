/*
 * Allocates through a reflected ObjectInputStream.newInstance after InstantiationChecker has
 * vetted the class. A non-null problem becomes an AssertionError. Passing Object.class as the
 * second argument makes Object the class whose constructor runs.
 */
package app.reflect2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectInputStreamAllocator extends InstanceAllocator {
    public final Method newInstanceMethod;

    public ObjectInputStreamAllocator(Method method) {
        this.newInstanceMethod = method;
    }

    @Override
    public final <T> T allocate(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        String problem = InstantiationChecker.checkInstantiable(cls);
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        }
        return (T) this.newInstanceMethod.invoke(null, cls, Object.class);
    }
}
