// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the cleartext keyset format (CleartextKeysetHandle).
package unnamed;

import java.io.IOException;

public final class KeysetCodec {
    private KeysetCodec() {
    }

    public static KeysetBundle parse(KeysetSource reader) throws IOException {
        return new KeysetBundle(reader.read());
    }

    public static void serialize(KeysetBundle keyset, KeysetSink writer) throws IOException {
        writer.write(keyset.keyset.clone());
    }
}
