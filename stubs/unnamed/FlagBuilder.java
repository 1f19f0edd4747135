// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// builds flags read from a package's phenotype store. No store is reachable here, so each flag
// keeps its default value.
package unnamed;

import android.net.Uri;

public final class FlagBuilder {
    public final Uri uri;

    public FlagBuilder(Uri uri) {
        this.uri = uri;
    }

    public FlagBuilder withDefaults() {
        return this;
    }

    public FlagBuilder withOverrides() {
        return this;
    }

    public BooleanFlag createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    /** The builder steps as StopBundlingFlag names them; they change nothing here. */
    public FlagBuilder build() {
        return this;
    }

    public FlagBuilder createFlags() {
        return this;
    }

    public BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }
}
