/*
 * Singleton converter that reads a JSON float and multiplies it by scale; 1.5 with scale 2 gives
 * 3.0.
 */
package unnamed;

import java.io.EOFException;

public class FloatReader implements ValueConverter {
    public static final FloatReader INSTANCE = new FloatReader();

    @Override
    public Float read(JsonTokenReader reader, float scale) throws EOFException, JsonFormatException {
        return JsonValues.readFloat(reader) * scale;
    }
}
