// Stand-in for an obfuscated regex holder of the SDK internals (wf6, not served): TextExtractor uses its
// pattern to find a match and read the match's capture groups. The SDK's own pattern is not known here,
// so this one never matches and extraction yields null.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class wf6 {
    public static final wf6 a = new wf6(Pattern.compile("(?!)"));

    private final Pattern pattern;

    public wf6(Pattern pattern) {
        this.pattern = pattern;
    }

    /** The first match in the input, or null. */
    public Match c(CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.find() ? new Match(matcher) : null;
    }

    /** One match. */
    public static final class Match {
        private final Groups groups;

        Match(Matcher matcher) {
            List<String> values = new ArrayList<>();
            for (int i = 0; i <= matcher.groupCount(); i++) {
                String value = matcher.group(i);
                values.add(value == null ? "" : value);
            }
            groups = new Groups(values);
        }

        /** The match's groups. */
        public Groups a() {
            return groups;
        }
    }

    /** The groups of a match. */
    public static final class Groups {
        private final List<String> values;

        Groups(List<String> values) {
            this.values = values;
        }

        /** Itself, as a view of the group values. */
        public Groups a() {
            return this;
        }

        /** The group values; index 0 is the whole match. */
        public List<String> b() {
            return values;
        }
    }
}
