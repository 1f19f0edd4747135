package unnamed;

public abstract class TaskFactory {
    /**
     * Wraps the named member's metadata in a handle via ReflectionSupport.
     */
    public static PropertyHandle createTask(Class owner, String name, String signature, int flags) {
        return ReflectionSupport.property(new PropertyHandleImpl(owner, name, signature, flags));
    }
}
