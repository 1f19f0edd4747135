// Stand-in for Tink's key template (obfuscated, not served): the key type URL and its serialized format,
// and a builder of the format.
package unnamed;

public class KeyContext {
    public final String typeUrl;
    public final byte[] value;

    public KeyContext(String typeUrl, byte[] value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }

    public static final class Builder {
        private String typeUrl = "";
        private byte[] value = new byte[0];

        public Builder setTypeUrl(String typeUrl) {
            this.typeUrl = typeUrl;
            return this;
        }

        public Builder setValue(byte[] value) {
            this.value = value;
            return this;
        }

        public KeyContext build() {
            return new KeyContext(typeUrl, value);
        }
    }
}
