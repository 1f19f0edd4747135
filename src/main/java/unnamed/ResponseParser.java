/*
 * Reads one shape entry from a JSON token stream into a ParsedShape, dispatching on the index
 * selectName returns against FIELD_OPTIONS and handing nested values to dedicated parsers along
 * with the shared composition.
 */
package unnamed;

import java.io.EOFException;

public abstract class ResponseParser {

  // static factory invoked through a typed null reference
  public static final JsonTokenReader.FieldNames FIELD_OPTIONS =
      ((JsonTokenReader.FieldNames) null).of("", "", "", "", "");

  /**
   * Reads the five known fields of an entry; unknown fields are skipped.
   */
  public static ParsedShape parse(JsonTokenReader reader, AnimationComposition composition)
      throws EOFException, MalformedDataException {
    String name = null;
    CouponSource position = null;
    ListSupplier indexes = null;
    AnimatedFloat cornerRadius = null;

    // Fields absent from the entry keep their defaults: null for the four references and false for
    // hidden.
    boolean hidden = false;
    while (reader.hasNext()) {
      int fieldIndex = reader.selectName(FIELD_OPTIONS);
      switch (fieldIndex) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = CouponSourceParser.parse(reader, composition);
          break;
        case 2:
          indexes = ValueParsers.parseListSupplier(reader, composition);
          break;
        case 3:
          cornerRadius = ValueParsers.parseAnimatedFloat(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        // Any other index has its value skipped, so the loop moves on to the next name instead of
        // stopping.
        default:
          reader.skipValue();
          break;
      }
    }
    return new ParsedShape(name, position, indexes, cornerRadius, hidden);
  }
}
