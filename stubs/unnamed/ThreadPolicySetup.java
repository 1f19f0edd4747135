// Stand-in for the SDK's thread-policy hook that SharedPreferencesFactory calls first (obfuscated, not
// served). What the SDK set there is not known from the copies; here it changes nothing.
package unnamed;

public final class ThreadPolicySetup {
    private ThreadPolicySetup() {
    }

    public static void apply() {
    }
}
