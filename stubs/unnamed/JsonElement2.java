// Stand-in for kotlinx.serialization's JsonElement (not served): a JSON tree value. getContent() is the
// text of a primitive (TextValue gives its value through toString()).
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class JsonElement2 {
    protected JsonElement2() {
    }

    protected JsonElement2(DefaultConstructorMarker marker) {
        this();
    }

    public String getContent() {
        return toString();
    }
}
