/*
 * Builds a Kotlin reflection reference to a one-receiver property from its owner class, name, JVM
 * signature and flags.
 */
package unnamed;

public abstract class TaskFactory {
    public static kotlin.reflect.KProperty1 createTask(Class owner, String name, String signature, int flags) {
        return kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(owner, name, signature, flags));
    }
}
