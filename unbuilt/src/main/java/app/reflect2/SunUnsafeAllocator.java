/*
 * Allocates by reflectively invoking allocateInstance on the stored Unsafe object, which creates
 * the object without running any constructor. InstantiationChecker runs first, and any problem it
 * reports becomes an AssertionError.
 */
package app.reflect2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SunUnsafeAllocator extends InstanceAllocator {
    public final Method allocateMethod;
    public final Object unsafe;

    public SunUnsafeAllocator(Method method, Object unsafe) {
        this.allocateMethod = method;
        this.unsafe = unsafe;
    }

    @Override
    public final <T> T allocate(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        String problem = InstantiationChecker.checkInstantiable(cls);
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        }
        return (T) this.allocateMethod.invoke(this.unsafe, cls);
    }
}
