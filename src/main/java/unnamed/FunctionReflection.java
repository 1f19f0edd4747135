package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Here call takes positional arguments, while callBy takes them as a Map.
 */
abstract public interface FunctionReflection extends Reflected {
    ReflectedType getReturnType();
    boolean isAbstract();
    abstract List getTypeParameters();

    abstract String getName();

    boolean isSuspend();

    boolean isOpen();

    List getParameters();

    boolean isFinal();

    abstract Object call(Object... args);

    abstract ReflectedVisibility getVisibility();

    abstract Object callBy(Map args);
}
