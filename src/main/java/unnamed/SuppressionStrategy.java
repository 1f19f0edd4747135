/*
 * Attaches a suppressed exception to a cause by calling Throwable.addSuppressed through
 * reflection. It uses a Method looked up once in the SuppressionMethods static initializer, and it
 * also hands out a RandomProvider as its Random. When no public addSuppressed(Throwable) is found,
 * the call does nothing. Any failure of the reflective call is rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public abstract class SuppressionStrategy {
    public void addSuppressed(Throwable cause, Throwable suppressed) {
        try {
            Method addSuppressedMethod = SuppressionMethods.ADD_SUPPRESSED;
            if (addSuppressedMethod != null) {
                // invoke wraps errors thrown inside addSuppressed in an InvocationTargetException,
                // and that wrapper is what gets rethrown. For example, adding a throwable to
                // itself raises IllegalArgumentException inside it.
                addSuppressedMethod.invoke(cause, suppressed);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    public Random createStrategy() {
        return new RandomProvider();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressionMethods {
        public static final SuppressionMethods INSTANCE = new SuppressionMethods();
        public static final Method ADD_SUPPRESSED;
        public static final Method GET_SUPPRESSED;

        static {
            Method[] methods = Throwable.class.getMethods();
            Method addSuppressed = null;
            for (Method method : methods) {
                // Matches on the name and a single Throwable parameter. singleOrNull returns null
                // for zero or several parameters, so such overloads never match.
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")
                        && Intrinsics.areEqual(ArraysKt.singleOrNull(method.getParameterTypes()), Throwable.class)) {
                    addSuppressed = method;
                    break;
                }
            }
            ADD_SUPPRESSED = addSuppressed;

            Method getSuppressed = null;
            for (Method method : methods) {
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    getSuppressed = method;
                    break;
                }
            }
            GET_SUPPRESSED = getSuppressed;
        }
    }

}
