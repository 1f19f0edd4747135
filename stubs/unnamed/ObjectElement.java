// Stand-in for kotlinx.serialization's JsonObject (not served): a JSON object over a map.
package unnamed;

import java.util.Map;

public final class ObjectElement extends JsonElement2 {
    public final Map<String, JsonElement2> content;

    public ObjectElement(Map<String, JsonElement2> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, JsonElement2> entry : content.entrySet()) {
            if (text.length() > 1) {
                text.append(',');
            }
            // Keys are written unescaped here; JsonObject's toString escapes them.
            text.append('"').append(entry.getKey()).append("\":").append(entry.getValue());
        }
        return text.append('}').toString();
    }
}
