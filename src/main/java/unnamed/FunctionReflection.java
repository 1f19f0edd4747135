/*
 * Declares a reflective view of a callable: its name, parameters, type parameters, return type,
 * visibility and modifier flags, and invocation with either positional arguments or a map of
 * arguments.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KType;
import kotlin.reflect.KVisibility;

import java.util.List;
import java.util.Map;

abstract public interface FunctionReflection extends KCallable {
    KType getReturnType();
    boolean isAbstract();
    abstract List getTypeParameters();

    abstract String getName();

    boolean isSuspend();

    boolean isOpen();

    List getParameters();

    boolean isFinal();

    abstract Object call(Object... args);

    abstract KVisibility getVisibility();

    abstract Object callBy(Map args);
}
