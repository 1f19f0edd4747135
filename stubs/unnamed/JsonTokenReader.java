// Stand-in for Lottie's JsonReader (obfuscated here; not callable from unnamed in the served Lottie): the
// reads the copied parsers make, over Android's JsonReader. Reading errors other than a cut-off input come
// out as JsonFormatException.
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

public class JsonTokenReader {
    private final JsonReader reader;

    public JsonTokenReader(Reader source) {
        this.reader = new JsonReader(source);
    }

    /** The field names a parser looks for, in the order selectName numbers them. */
    public static final class Options {
        final List<String> names;

        private Options(String... names) {
            this.names = Arrays.asList(names);
        }

        public static Options of(String... names) {
            return new Options(names);
        }
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    private static <T> T call(Read<T> read) throws EOFException, JsonFormatException {
        try {
            return read.run();
        } catch (EOFException | JsonFormatException e) {
            throw e;
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new JsonFormatException(String.valueOf(e.getMessage()));
        }
    }

    /** The index of the next field's name in the options, or -1 (the name is read either way). */
    public int selectName(Options options) throws EOFException, JsonFormatException {
        String name = call(reader::nextName);
        return options.names.indexOf(name);
    }

    public boolean hasNext() throws EOFException, JsonFormatException {
        return call(reader::hasNext);
    }

    public JsonToken peek() throws EOFException, JsonFormatException {
        return call(reader::peek);
    }

    public String nextName() throws EOFException, JsonFormatException {
        return call(reader::nextName);
    }

    public String nextString() throws EOFException, JsonFormatException {
        return call(reader::nextString);
    }

    public double nextDouble() throws EOFException, JsonFormatException {
        return call(reader::nextDouble);
    }

    public int nextInt() throws EOFException, JsonFormatException {
        return call(reader::nextInt);
    }

    public boolean nextBoolean() throws EOFException, JsonFormatException {
        return call(reader::nextBoolean);
    }

    public void beginArray() throws EOFException, JsonFormatException {
        call(() -> { reader.beginArray(); return null; });
    }

    public void endArray() throws EOFException, JsonFormatException {
        call(() -> { reader.endArray(); return null; });
    }

    public void beginObject() throws EOFException, JsonFormatException {
        call(() -> { reader.beginObject(); return null; });
    }

    public void endObject() throws EOFException, JsonFormatException {
        call(() -> { reader.endObject(); return null; });
    }

    public void skipValue() throws EOFException, JsonFormatException {
        call(() -> { reader.skipValue(); return null; });
    }

    /** The field-name table under the name ResponseParser uses; of() is called through a null reference. */
    public static final class FieldNames {
        final Options options;

        private FieldNames(Options options) {
            this.options = options;
        }

        public static FieldNames of(String... names) {
            return new FieldNames(Options.of(names));
        }
    }

    public int selectName(FieldNames names) throws EOFException, JsonFormatException {
        return selectName(names.options);
    }
}
