// Stand-in for the SDK's re-entry guard (obfuscated, not served): a per-thread flag that starts true.
package unnamed;

public class ReentryGuardFactory extends ThreadLocal<Boolean> {
    @Override
    protected Boolean initialValue() {
        return Boolean.TRUE;
    }
}
