// Stand-in for a part of protobuf-lite that the copy ConfigMessage2 uses under obfuscated names (not served):
// MessageLite, and its Builder (jd3.a).
package unnamed;

public interface jd3 {
    a newBuilderForType();

    interface a {
        jd3 buildPartial();
    }
}
