/*
 * Final class with one constructor that ignores its Kotlin marker argument.
 */
package unnamed;

public final class ConstructorHolder {
    public ConstructorHolder(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }
}
