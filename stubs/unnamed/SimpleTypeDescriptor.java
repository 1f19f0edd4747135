// Stand-in for Kotlin's TypeReference as the copied TypeFactory (ReflectionFactory) builds it; the
// served class keeps the upper bound and flags in internal members, so this is the copy's own KType.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public final class SimpleTypeDescriptor implements KType {
    private static final int NULLABLE = 1;

    private final KClassifier classifier;
    private final List arguments;
    private final KType baseType;
    private final int flags;

    public SimpleTypeDescriptor(KClassifier classifier, List arguments, KType baseType, int flags) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.baseType = baseType;
        this.flags = flags;
    }

    public SimpleTypeDescriptor(KClassifier classifier, List arguments, boolean markedNullable) {
        this(classifier, arguments, null, markedNullable ? NULLABLE : 0);
    }

    @Override
    public KClassifier getClassifier() {
        return classifier;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return (flags & NULLABLE) != 0;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    /** The platform type's upper bound, or null. */
    public KType getBaseType() {
        return baseType;
    }

    public int getFlags() {
        return flags;
    }
}
