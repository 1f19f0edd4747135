// Stand-in for a part of protobuf-lite that the copy ConfigMessage2 uses under obfuscated names (not served):
// MessageLiteOrBuilder.
package unnamed;

public interface md3 {
    jd3 getDefaultInstanceForType();
}
