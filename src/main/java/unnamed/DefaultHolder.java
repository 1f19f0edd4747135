/*
 * Holds one shared DefaultValue, created when the class is initialized and reached through a
 * static field.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final DefaultValue instance = new DefaultValue();
}
