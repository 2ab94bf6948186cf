/*
 * Allocates instances of a class without running that class's constructors. One strategy is chosen
 * once, when the class loads, and exposed as ALLOCATOR. The static block tries JDK internal hooks
 * in turn. Each concrete allocator validates the class with InstantiationChecker before invoking
 * its reflected method. If every hook throws, a FallbackAllocator is used instead.
 */
package app.reflect2;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {

    public static final InstanceAllocator ALLOCATOR;

    // Tries sun.misc.Unsafe, then ObjectStreamClass, then ObjectInputStream, before giving up.
    static {
        InstanceAllocator allocator;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field declaredField = unsafeClass.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            // theUnsafe is a static field, so get is passed null as the receiver.
            Object unsafe = declaredField.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new SunUnsafeAllocator(allocateInstance, unsafe);
        } catch (Exception unused) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The constructor id for Object is looked up once here, and ObjectStreamAllocator
                // passes this same id for every class it allocates.
                int intValue = ((Integer) getConstructorId.invoke(null, Object.class)).intValue();
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstance.setAccessible(true);
                allocator = new ObjectStreamAllocator(intValue, newInstance);
            } catch (Exception unused2) {
                try {
                    // ObjectInputStream.newInstance takes the class to create and a class whose
                    // constructor runs. ObjectInputStreamAllocator passes Object.class as the
                    // second argument.
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(newInstance);
                } catch (Exception unused3) {
                    allocator = new FallbackAllocator();
                }
            }
        }
        ALLOCATOR = allocator;
    }

    public abstract <T> T allocate(Class<T> cls) throws IllegalAccessException, InvocationTargetException;
}
