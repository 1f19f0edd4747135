/*
 * Maps an input string to the key of a rule whose value set contains it, using rules loaded from
 * the app's Facebook settings. initialize loads the rules into the shared static map and turns
 * matching on only when at least one rule was stored. Until then, mapValue passes its input
 * through unchanged. Every method runs under CrashShieldHandler: once the class or instance is
 * flagged as crashing, the method returns early, and any throwable goes to the handler instead of
 * propagating.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class RuleSetMatcher {
    public static final RuleSetMatcher INSTANCE = new RuleSetMatcher();
    /**
     * Set only by initialize, and only after a rule has been stored, so mapValue does no lookups
     * before that.
     */
    public static boolean enabled;
    /**
     * Maps each rule key to the HashSet of values that map to it; fetchRules replaces the whole
     * map.
     */
    public static Map rules = new HashMap<>();

    public static final void initialize() {
        if (CrashShieldHandler.isObjectCrashing(RuleSetMatcher.class)) {
            return;
        }
        try {
            INSTANCE.fetchRules();
            if (rules.isEmpty()) {
                return;
            }
            enabled = true;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, RuleSetMatcher.class);
        }
    }

    /**
     * For example, with rules {"purchase": {"buy", "checkout"}}, "buy" gives "purchase" and "view"
     * gives "view". It returns null only when crash-shielded or after a throwable.
     */
    public static final String mapValue(String value) {
        if (CrashShieldHandler.isObjectCrashing(RuleSetMatcher.class)) {
            return null;
        }
        try {
            if (enabled) {
                String key = INSTANCE.findKey(value);
                if (key != null) {
                    return key;
                }
            }
            return value;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, RuleSetMatcher.class);
            return null;
        }
    }

    public final String findKey(String value) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            // HashMap iteration order is unspecified, so when a value sits in several sets, which
            // key is returned is not fixed.
            for (String key : (Set<String>) rules.keySet()) {
                HashSet ruleSet = (HashSet) rules.get(key);
                if (ruleSet != null && ruleSet.contains(value)) {
                    return key;
                }
            }
            return null;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return null;
        }
    }

    public final void fetchRules() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            String appId = com.facebook.FacebookSdk.getApplicationId();
            com.facebook.internal.r appSetting = com.facebook.internal.v.r(appId, false);
            // With no settings object, the existing map is kept as it is.
            if (appSetting == null) {
                return;
            }

            try {
                // The map is reset before parsing, so a null or empty array leaves it empty and
                // drops the rules from any earlier call.
                rules = new HashMap<>();
                JSONArray rulesFromResponse = appSetting.o();
                if (rulesFromResponse != null) {
                    if (rulesFromResponse.length() == 0) {
                        return;
                    }

                    int i = 0;

                    for (int length = rulesFromResponse.length(); i < length; ++i) {
                        JSONObject rule = rulesFromResponse.getJSONObject(i);
                        boolean hasKey = rule.has("key");
                        boolean hasValue = rule.has("value");
                        // An entry missing either key or value is skipped on its own while the
                        // loop continues.
                        if (hasKey && hasValue) {
                            String key = rule.getString("key");
                            // getJSONArray throws when value is not an array. The inner catch then
                            // ends the loop, keeping only the entries stored before that point.
                            JSONArray values = rule.getJSONArray("value");
                            if (key != null) {
                                HashSet valueSet = com.facebook.internal.l0.m(values);
                                if (valueSet != null) {
                                    // A later entry with the same key replaces the earlier set.
                                    rules.put(key, valueSet);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
                // malformed rule entries are skipped
            }
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
        }
    }
}
