// Stand-in for Play services' DeferredLifecycleHelper as the copied MapViewWrapper uses it (obfuscated j11,
// not served under this name): creates the delegate on request and hands it out through a().
package unnamed;

public abstract class j11 {
    private Object delegate;

    /** The delegate once created, else null. */
    public Object a() {
        return delegate;
    }

    /** Asks the subclass to create the delegate; the listener stores it. */
    protected final void requestDelegate() {
        if (delegate == null) {
            createDelegate(created -> delegate = created);
        }
    }

    public abstract void createDelegate(vm3 listener);
}
