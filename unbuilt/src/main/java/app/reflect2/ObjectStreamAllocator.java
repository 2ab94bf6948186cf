/*
 * Allocates through a reflected ObjectStreamClass.newInstance, passing the constructor id that
 * InstanceAllocator looked up once for Object. InstantiationChecker runs first, and a non-null
 * problem string becomes an AssertionError instead of an allocation.
 */
package app.reflect2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectStreamAllocator extends InstanceAllocator {
    public final Method newInstanceMethod;
    public final int constructorId;

    public ObjectStreamAllocator(int constructorId, Method method) {
        this.newInstanceMethod = method;
        this.constructorId = constructorId;
    }

    @Override
    public final <T> T allocate(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        String problem = InstantiationChecker.checkInstantiable(cls);
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        }
        // The int is boxed because Method.invoke takes Object arguments.
        return (T) this.newInstanceMethod.invoke(null, cls, Integer.valueOf(this.constructorId));
    }
}
