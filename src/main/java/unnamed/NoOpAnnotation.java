/*
 * A runtime instance of Retrofit's SkipCallbackExecutor annotation. Its equals, hashCode and
 * toString follow the Annotation contract for an annotation with no members: it equals any
 * instance and hashes to 0.
 */
package unnamed;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

public final class NoOpAnnotation implements SkipCallbackExecutor {
    public static final SkipCallbackExecutor INSTANCE = new NoOpAnnotation();

    @Override // java.lang.annotation.Annotation
    public Class<? extends Annotation> annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        return other instanceof SkipCallbackExecutor;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "@" + SkipCallbackExecutor.class.getName() + "()";
    }

    /**
     * Returns the array as is when it already holds the annotation; otherwise returns a copy one
     * longer with INSTANCE first, e.g. two annotations give three.
     */
    public static Annotation[] prependInstance(Annotation[] annotations) {
        if (ArrayUtils.contains(annotations, SkipCallbackExecutor.class)) {
            return annotations;
        }
        Annotation[] ret = new Annotation[annotations.length + 1];
        ret[0] = INSTANCE;
        System.arraycopy(annotations, 0, ret, 1, annotations.length);
        return ret;
    }
}
