// Stand-in for a part of kotlin-reflect that the copy CachedCallable uses (internal, not served): an
// argument compared by its value.
package unnamed;

import java.util.Objects;

public final class ArgumentKey {
    public final Argument argument;

    public ArgumentKey(Argument argument) {
        this.argument = argument;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArgumentKey && Objects.equals(((ArgumentKey) other).argument.value, argument.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(argument.value);
    }
}
