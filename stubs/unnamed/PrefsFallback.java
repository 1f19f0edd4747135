// Stand-in for an SDK preferences fallback type (obfuscated, not served) that SharedPreferencesFactory
// takes and does not use.
package unnamed;

public interface PrefsFallback {
}
