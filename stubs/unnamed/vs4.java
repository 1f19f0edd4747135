// Stand-in for a part of kotlinx.serialization that the copy JsonLiteralSerializer uses under obfuscated names (not served):
// PrimitiveSerialDescriptor: a descriptor with a serial name and a kind.
package unnamed;

public final class vs4 {
    private vs4() {
    }

    public static ns4 c(String serialName, Object kind) {
        return new ns4() {
            @Override
            public String getSerialName() {
                return serialName;
            }

            @Override
            public String toString() {
                return "PrimitiveDescriptor(" + serialName + ")";
            }
        };
    }
}
