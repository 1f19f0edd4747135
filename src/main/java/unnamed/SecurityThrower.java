/*
 * Always throws SecurityException whose message concatenates both arguments' string forms.
 */
package unnamed;

public final class SecurityThrower {
    public static void throwSecurity(Object invalidPathName, Object prefix) {
        throw new SecurityException("" + invalidPathName + prefix);
    }
}
