/*
 * Holds two reflection-access helpers. AccessibilityChecker picks one implementation when the
 * class loads. When InAppViewManager reports Java 9 or later, that implementation calls
 * AccessibleObject.canAccess reflectively. Otherwise it always answers true. getFilterDecision
 * walks a list of exclusion strategies in order and returns the first decision that is not
 * INDECISIVE.
 */
package app.reflect2;

import serialization.ExclusionStrategy;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionFilterUtil {

    public abstract static class AccessibilityChecker {
        public static final AccessibilityChecker INSTANCE;

        public abstract boolean canAccess(Object object, AccessibleObject accessibleObject);

        static {
            AccessibilityChecker checker = null;
            // AccessibleObject.canAccess only exists from Java 9 on.
            if (InAppViewManager.majorJavaVersion >= 9) {
                try {
                    // Looked up reflectively so that this class still loads where canAccess is
                    // absent. A NoSuchMethodException leaves checker null, so the permissive
                    // version below is used.
                    final Method declaredMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                    checker = new AccessibilityChecker() {
                        @Override
                        public boolean canAccess(Object object, AccessibleObject accessibleObject) {
                            try {
                                // canAccess is invoked on the member with the object as its
                                // argument. Any invocation failure is rethrown as a
                                // RuntimeException.
                                return ((Boolean) declaredMethod.invoke(accessibleObject, object)).booleanValue();
                            } catch (Exception e) {
                                throw new RuntimeException("Failed invoking canAccess", e);
                            }
                        }
                    };
                } catch (NoSuchMethodException unused) {
                }
            }
            if (checker == null) {
                checker = new AccessibilityChecker() {
                    @Override
                    public boolean canAccess(Object object, AccessibleObject accessibleObject) {
                        // Without canAccess, every member is reported as accessible.
                        return true;
                    }
                };
            }
            INSTANCE = checker;
        }
    }

    public static ExclusionStrategy.ExclusionDecision getFilterDecision(Class cls, List list) {
        for (ExclusionStrategy exclusionStrategy : (List<ExclusionStrategy>) list) {
            ExclusionStrategy.ExclusionDecision decide = exclusionStrategy.decide(cls);
            // The first non-INDECISIVE answer wins, so the order of the list sets each strategy's
            // priority.
            if (decide != ExclusionStrategy.ExclusionDecision.INDECISIVE) {
                return decide;
            }
        }
        // An empty list, or one in which every strategy is INDECISIVE, allows the class.
        return ExclusionStrategy.ExclusionDecision.ALLOW;
    }
}
