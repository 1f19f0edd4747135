// Stand-in for an SDK object-pool releaser (obfuscated, not served): frees what it is given.
package unnamed;

public abstract class ObjectReleaser {
    public abstract void release(Object object);
}
