// Stand-in for an obfuscated interface of the Google Mobile Ads SDK internals (kp6, not served):
// its copy of protobuf-lite's ProtobufList. No member beyond List is called.
package unnamed;

import java.util.List;

public interface kp6 extends List {
}
