/*
 * Carries two longs through Java object serialization. writeExternal writes first and then second,
 * and readExternal reads them back in the same order. readResolve then gives the stream a
 * kotlin.uuid.Uuid built from those two longs in place of this object.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class SerializedLongPair implements Externalizable {
    public static final Helper CREATOR_HELPER = new Helper(null);
    private static final long serialVersionUID = 0;

    public long first, second;

    /** Object streams create the instance this way before readExternal fills it. */
    public SerializedLongPair() {
    }

    public SerializedLongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static final class Helper {
        public Helper() {
        }

        public Helper(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    private Object readResolve() {
        return kotlin.uuid.Uuid.Companion.fromLongs(first, second);
    }

    @Override // java.io.Externalizable
    public void readExternal(ObjectInput input) throws IOException {
        input.getClass();
        // Must read in the order writeExternal writes, or first and second swap in the resulting
        // Uuid.
        first = input.readLong();
        second = input.readLong();
    }

    @Override // java.io.Externalizable
    public void writeExternal(ObjectOutput output) throws IOException {
        output.getClass();
        output.writeLong(first);
        output.writeLong(second);
    }
}
