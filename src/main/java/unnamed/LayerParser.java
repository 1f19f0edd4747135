/*
 * Reads the fields of one JSON object into a ShapePathModel. Key "nm" gives a string, "ind" an
 * int, "ks" a ListHolder through ValueParsers, and "hd" a boolean; other keys are skipped. The
 * reader must already be inside the object, since parse neither opens nor closes it.
 */
package unnamed;

import java.io.EOFException;

public abstract class LayerParser {
    public static JsonTokenReader.Options NAMES;

    static {
        NAMES = JsonTokenReader.Options.of("nm", "ind", "ks", "hd");
    }

    public static ShapePathModel parse(JsonTokenReader reader, AnimationComposition composition) throws EOFException, JsonFormatException {
        boolean booleanValue = false;
        String strig = null;
        ListHolder listHolder = null;
        int i = 0;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case -1:

                default:
                    reader.skipValue();
                    break;
                case 0:
                    strig = reader.nextString();

                    break;
                case 1:
                    i = reader.nextInt();

                    break;
                case 2:
                    listHolder = ValueParsers.parseListHolder(reader, composition);

                    break;
                case 3:
                    booleanValue = reader.nextBoolean();

                    break;

            }


        }
        // Absent keys leave null, 0 or false, and a repeated key keeps its last value.
        return new ShapePathModel(strig, i, listHolder, booleanValue);
    }
}
