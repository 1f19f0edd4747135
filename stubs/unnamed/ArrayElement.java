// Stand-in for kotlinx.serialization's JsonArray (not served): a JSON array over a list.
package unnamed;

import java.util.List;

public final class ArrayElement extends JsonElement2 {
    public final List<JsonElement2> content;

    public ArrayElement(List<JsonElement2> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
