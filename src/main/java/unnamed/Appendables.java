/*
 * Appends one part to an Appendable and picks how that part becomes text.
 */
package unnamed;

import java.io.IOException;

public abstract class Appendables {
    public static void appendTo(
            Appendable appendable,
            Object part,
            kotlin.jvm.functions.Function1 transform)
            throws IOException {
        // A non-null transform takes precedence over the part's own type, and its result must be a
        // CharSequence or the cast throws.
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(part));
            return;
        }
        // A null part goes through append(CharSequence), which writes the text null. A Character
        // is appended as one char.
        if (part == null || part instanceof CharSequence) {
            appendable.append((CharSequence) part);
        } else if (part instanceof Character) {
            appendable.append((Character) part);
        } else {
            appendable.append(part.toString());
        }
    }
}
