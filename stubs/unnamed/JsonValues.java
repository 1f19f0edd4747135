// Stand-in for Lottie's JsonUtils (package-private in the served Lottie): reads a number that may be
// wrapped in an array.
package unnamed;

import android.util.JsonToken;

import java.io.EOFException;

public final class JsonValues {
    private JsonValues() {
    }

    public static float readFloat(JsonTokenReader reader) throws EOFException, JsonFormatException {
        JsonToken token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            default:
                throw new JsonFormatException("Unknown value for token of type " + token);
        }
    }
}
