// Stand-in for Lottie's AnimatableValueParser (package-private in the served Lottie): reads an animated
// value's keyframes. Each keyframe is kept as read: numbers as Double, strings, booleans, objects as maps
// and arrays as lists.
package unnamed;

import android.util.JsonToken;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ValueParsers {
    private ValueParsers() {
    }

    public static ListHolder parseListHolder(JsonTokenReader reader, AnimationComposition composition)
            throws EOFException, JsonFormatException {
        Object value = readValue(reader);
        List keyframes = new ArrayList();
        if (value instanceof Map && ((Map) value).containsKey("k")) {
            Object k = ((Map) value).get("k");
            if (k instanceof List) {
                keyframes.addAll((List) k);
            } else {
                keyframes.add(k);
            }
        } else {
            keyframes.add(value);
        }
        return new ListHolder(keyframes);
    }

    private static Object readValue(JsonTokenReader reader) throws EOFException, JsonFormatException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY: {
                List list = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                Map map = new LinkedHashMap();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    map.put(name, readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case STRING:
                return reader.nextString();
            default:
                reader.skipValue();
                return null;
        }
    }

    /** Reads an animated number (ResponseParser's corner radius). */
    public static AnimatedFloat parseAnimatedFloat(JsonTokenReader reader, AnimationComposition composition)
            throws EOFException, JsonFormatException {
        return new AnimatedFloat(parseListHolder(reader, composition).items);
    }

    /**
     * Reads ResponseParser's size value. The copy types it ListSupplier, a flag-value supplier that holds
     * no keyframes, so the value is read past and a new supplier returned.
     */
    public static ListSupplier parseListSupplier(JsonTokenReader reader, AnimationComposition composition)
            throws EOFException, JsonFormatException {
        readValue(reader);
        return new ListSupplier();
    }
}
