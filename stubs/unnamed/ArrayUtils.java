// Stand-in for Retrofit's internal Utils.isAnnotationPresent (package-private in the served Retrofit),
// as the copied NoOpAnnotation calls it.
package unnamed;

import java.lang.annotation.Annotation;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Whether any of the annotations is of the given type. */
    public static boolean contains(Annotation[] annotations, Class<? extends Annotation> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
