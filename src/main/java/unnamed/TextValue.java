/*
 * Abstract JSON element whose string form is its value(). It is serialized through
 * TextValueSerializer, both by annotation and through Companion.serializer().
 */
package unnamed;

@zs4(with = TextValueSerializer.class)
public abstract class TextValue extends JsonElement2 {

    public static final Companion Companion = new Companion(null);

    public TextValue() {
        super(null);
    }

    public TextValue(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public abstract String value();

    @Override
    public String toString() {
        return value();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final em2 serializer() {
            return TextValueSerializer.INSTANCE;
        }
    }
}
